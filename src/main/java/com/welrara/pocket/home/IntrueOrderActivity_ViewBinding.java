/*
 * Finds each view that IntrueOrderActivity uses in its inflated layout and stores it in the
 * matching activity field, and unbind clears those fields again. The constructor resolves every
 * view by resource id against one root view and casts it to the declared widget type. unbind
 * undoes that work so the activity no longer points at views after teardown. target keeps the
 * activity between the two calls, and a null target shows that unbind already ran, so the calls
 * must come in order: construct, then unbind once.
 */
package com.welrara.pocket.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.view.NotScrollGridView;

/**
 * Implements ButterKnife's Unbinder, so the binding is handed back to the caller, who later calls
 * unbind on it to release the view references.
 */
public class IntrueOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled by unbind,
     * which is how a repeated unbind is detected.
     */
    private IntrueOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so an id anywhere in the activity's window
     * can be found. The content view must already be set, or the required lookups below throw.
     */
    public IntrueOrderActivity_ViewBinding(IntrueOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Each lookup searches only source and its descendants,
     * so source must contain every id listed below.
     */
    public IntrueOrderActivity_ViewBinding(IntrueOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. If the id
        // is missing or the view has another type, it throws IllegalStateException, and the quoted
        // field text names the field in that message. A layout lacking any one id fails the whole
        // constructor, leaving only the fields above the failing line assigned.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        // The class argument decides the cast, not the field's prefix: the view at ll_add_address
        // must be a RelativeLayout or a subclass of it, and the same holds for fl_img, which must
        // be a LinearLayout.
        target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", RelativeLayout.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        // XRecyclerView comes from the shared widget library, so the layout must declare that
        // class or a subclass at this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvPeisongStyle = Utils.findRequiredViewAsType(source, R.id.tv_peisong_style, "field 'tvPeisongStyle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Bound as a Button. Because Button extends TextView, the activity can still use the text
        // methods on it.
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", Button.class);
        target.shopCartBottomBar = Utils.findRequiredViewAsType(source, R.id.shop_cart_bottom_bar, "field 'shopCartBottomBar'", RelativeLayout.class);
        target.rl_sb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rl_sb'", RelativeLayout.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.ivYinlian = Utils.findRequiredViewAsType(source, R.id.iv_yinlian, "field 'ivYinlian'", ImageView.class);
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWeichat = Utils.findRequiredViewAsType(source, R.id.iv_weichat, "field 'ivWeichat'", ImageView.class);
        target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        // rb1 to rb4 and radioGroup are looked up independently by id. The lookup does not check
        // that these buttons sit inside that group.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
        target.tv_dingjin_money = Utils.findRequiredViewAsType(source, R.id.tv_dingjin_money, "field 'tv_dingjin_money'", TextView.class);
        target.tvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'tvDingjin'", TextView.class);
        target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
        target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
        target.tv_dingjin_30 = Utils.findRequiredViewAsType(source, R.id.tv_dingjin_30, "field 'tv_dingjin_30'", TextView.class);
        target.tv_jiajia = Utils.findRequiredViewAsType(source, R.id.tv_jiajia, "field 'tv_jiajia'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.fl_img = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'fl_img'", LinearLayout.class);
        target.rl_dingjin = Utils.findRequiredViewAsType(source, R.id.rl_dingjin, "field 'rl_dingjin'", RelativeLayout.class);
        target.tvh = Utils.findRequiredViewAsType(source, R.id.tvh, "field 'tvh'", TextView.class);
        target.tvHuming = Utils.findRequiredViewAsType(source, R.id.tv_huming, "field 'tvHuming'", TextView.class);
        target.tvCopyHuming = Utils.findRequiredViewAsType(source, R.id.tv_copy_huming, "field 'tvCopyHuming'", TextView.class);
        target.tvz = Utils.findRequiredViewAsType(source, R.id.tvz, "field 'tvz'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCopyCount = Utils.findRequiredViewAsType(source, R.id.tv_copy_count, "field 'tvCopyCount'", TextView.class);
        target.tvk = Utils.findRequiredViewAsType(source, R.id.tvk, "field 'tvk'", TextView.class);
        target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
        target.tvCopyKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_copy_kaihuhang, "field 'tvCopyKaihuhang'", TextView.class);
        target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        // Field and id names differ here: tvProtocolContent is filled from R.id.protocol_content.
        // Renaming either one must keep this pairing.
        target.tvProtocolContent = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'tvProtocolContent'", TextView.class);
        target.recyclerview_notice = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerview_notice'", XRecyclerView.class);
        // certificateRc is read from R.id.gridView and cast to the app's NotScrollGridView, so
        // swapping that widget in the layout breaks this cast at runtime.
        target.certificateRc = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'certificateRc'", NotScrollGridView.class);
        // findRequiredView returns a plain View with no cast, so any widget type at this id is
        // accepted and only its presence is enforced. supplierLayout and companyLayout below are
        // bound the same way.
        target.orderInfoLayout = Utils.findRequiredView(source, R.id.layout_order_info, "field 'orderInfoLayout'");
        target.bujuanTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_type, "field 'bujuanTypeTv'", TextView.class);
        target.bujuanWidthTv = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_width, "field 'bujuanWidthTv'", TextView.class);
        target.bujuanColorTv = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_color, "field 'bujuanColorTv'", TextView.class);
        target.gensiTv = Utils.findRequiredViewAsType(source, R.id.tv_gensi, "field 'gensiTv'", TextView.class);
        target.needNumTv = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'needNumTv'", TextView.class);
        target.bujuanGramTv = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_gram, "field 'bujuanGramTv'", TextView.class);
        target.transparentTv = Utils.findRequiredViewAsType(source, R.id.tv_transparent, "field 'transparentTv'", TextView.class);
        target.pullTv = Utils.findRequiredViewAsType(source, R.id.tv_pull, "field 'pullTv'", TextView.class);
        target.muliaoTv = Utils.findRequiredViewAsType(source, R.id.tv_muliao, "field 'muliaoTv'", TextView.class);
        target.layout_muliao = Utils.findRequiredViewAsType(source, R.id.layout_muliao, "field 'layout_muliao'", LinearLayout.class);
        target.singlePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'singlePriceTv'", TextView.class);
        target.supplierLayout = Utils.findRequiredView(source, R.id.layout_supplier, "field 'supplierLayout'");
        target.companyLayout = Utils.findRequiredView(source, R.id.layout_company, "field 'companyLayout'");
        target.bossTv = Utils.findRequiredViewAsType(source, R.id.tv_boss, "field 'bossTv'", TextView.class);
        target.postTv = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'postTv'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'companyTv'", TextView.class);
        target.shipAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'shipAddressTv'", TextView.class);
        target.showAreaPricipalTv = Utils.findRequiredViewAsType(source, R.id.tv_show_area_principal, "field 'showAreaPricipalTv'", TextView.class);
        // This is the last required lookup. Once the constructor gets past it, every field above
        // holds a non-null view.
        target.numEt = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'numEt'", EditText.class);
    }

    /**
     * Releases the view references so the activity no longer holds its views after teardown. It
     * may be called only once per binding.
     */
    @Override
    public void unbind() {
        // Copies target into a local so the field can be cleared before the view fields are reset
        // through the local.
        IntrueOrderActivity target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes any later unbind call fail the check above.
        this.target = null;

        // Fields are reset in the constructor's order. A field added to the constructor needs a
        // matching line in this list, or the activity keeps that view after unbind.
        target.tvName = null;
        target.tvAddressDetail = null;
        target.tvPhone = null;
        target.rlAddress = null;
        target.llAddAddress = null;
        target.llTag = null;
        target.recyclerview = null;
        target.tvPeisongStyle = null;
        target.tv1 = null;
        target.etLiuyan = null;
        target.tvMoney = null;
        target.tvBuy = null;
        target.shopCartBottomBar = null;
        target.rl_sb = null;
        target.tvPayMoney = null;
        target.tvGoodsNum = null;
        target.ivYinlian = null;
        target.ivAlipay = null;
        target.ivWeichat = null;
        target.ivUpload = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.radioGroup = null;
        target.tvShifu = null;
        target.tv_dingjin_money = null;
        target.tvDingjin = null;
        target.tv_normal = null;
        target.tv_yunfei = null;
        target.tv_dingjin_30 = null;
        target.tv_jiajia = null;
        target.ivNext = null;
        target.fl_img = null;
        target.rl_dingjin = null;
        target.tvh = null;
        target.tvHuming = null;
        target.tvCopyHuming = null;
        target.tvz = null;
        target.tvCount = null;
        target.tvCopyCount = null;
        target.tvk = null;
        target.tvKaihuhang = null;
        target.tvCopyKaihuhang = null;
        target.ivProtocol = null;
        target.tvProtocol = null;
        target.tvProtocolContent = null;
        target.recyclerview_notice = null;
        target.certificateRc = null;
        target.orderInfoLayout = null;
        target.bujuanTypeTv = null;
        target.bujuanWidthTv = null;
        target.bujuanColorTv = null;
        target.gensiTv = null;
        target.needNumTv = null;
        target.bujuanGramTv = null;
        target.transparentTv = null;
        target.pullTv = null;
        target.muliaoTv = null;
        target.layout_muliao = null;
        target.singlePriceTv = null;
        target.supplierLayout = null;
        target.companyLayout = null;
        target.bossTv = null;
        target.postTv = null;
        target.companyTv = null;
        target.shipAddressTv = null;
        target.showAreaPricipalTv = null;
        target.numEt = null;
    }
}
