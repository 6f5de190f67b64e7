/*
 * Looks up each widget the choose-type activity uses in its view tree and stores it in a field of
 * that activity, then clears them all again on unbind. The two-argument constructor does the
 * lookups from a given root view, and the one-argument form passes the activity's window decor
 * view as that root. The widgets come in a top group and a parallel group whose ids and fields
 * mostly carry a bt prefix, plus a few single views. A binding supports one unbind, after which
 * every bound field of the activity is null.
 */
package com.welrara.pocket.choosetype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

/**
 * Holds the activity only between construction and unbind, so callers can release all view
 * references through the single Unbinder call.
 */
public class ChooseTypeFirstActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, so a null value marks this binding as
     * already cleared.
     */
    private ChooseTypeFirstActivity target;

    /**
     * Searches the activity's whole window, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public ChooseTypeFirstActivity_ViewBinding(ChooseTypeFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent from source, or the view found is not of the
     * requested class, the library throws an exception whose message includes the quoted field
     * description. A layout change therefore fails here at bind time rather than as a null later.
     */
    public ChooseTypeFirstActivity_ViewBinding(ChooseTypeFirstActivity target, View source) {
        this.target = target;

        // Each assignment writes straight into a field of target, so those fields must be
        // accessible from this class and cannot be private.
        target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'priceTv'", TextView.class);
        target.oneTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'oneTypeTv'", TextView.class);
        // Container rows use the untyped lookup and come back as a plain View, so no class check
        // is made for them.
        target.oneTypeLayout = Utils.findRequiredView(source, R.id.layout_trade, "field 'oneTypeLayout'");
        target.twoTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'twoTypeTv'", TextView.class);
        target.twoTypeLayout = Utils.findRequiredView(source, R.id.layout_baozhuangwu, "field 'twoTypeLayout'");
        target.threeTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'threeTypeTv'", TextView.class);
        target.threeTypeLayout = Utils.findRequiredView(source, R.id.layout_height, "field 'threeTypeLayout'");
        // Top-group input fields are bound as EditText, so a view of any other class under these
        // ids fails the cast check.
        target.bagWeightEt = Utils.findRequiredViewAsType(source, R.id.et_dai_height, "field 'bagWeightEt'", EditText.class);
        target.longEt = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'longEt'", EditText.class);
        target.widthEt = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'widthEt'", EditText.class);
        target.heightEt = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'heightEt'", EditText.class);
        target.bzbGramEt = Utils.findRequiredViewAsType(source, R.id.et_bianzhibu_height, "field 'bzbGramEt'", EditText.class);
        target.tmGramTv = Utils.findRequiredViewAsType(source, R.id.tv_tumo_height, "field 'tmGramTv'", TextView.class);
        target.pullEt = Utils.findRequiredViewAsType(source, R.id.et_lali, "field 'pullEt'", EditText.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.paperTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_zhizhang_type, "field 'paperTypeTv'", TextView.class);
        target.paperTypeLayout = Utils.findRequiredView(source, R.id.layout_zhizhang_type, "field 'paperTypeLayout'");
        target.paperGramEt = Utils.findRequiredViewAsType(source, R.id.et_zhizhang_heiht, "field 'paperGramEt'", EditText.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.membraneTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_caiyingmo_type, "field 'membraneTypeTv'", TextView.class);
        target.membraneTypeLayout = Utils.findRequiredView(source, R.id.layout_caiyingmo_type, "field 'membraneTypeLayout'");
        target.printTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_yingshuafangshi, "field 'printTypeTv'", TextView.class);
        target.printTypeLayout = Utils.findRequiredView(source, R.id.layout_yingshuafangshi, "field 'printTypeLayout'");
        target.jingweiTv = Utils.findRequiredViewAsType(source, R.id.tv_jingwei, "field 'jingweiTv'", TextView.class);
        target.jingweiLayout = Utils.findRequiredView(source, R.id.layout_jingwei, "field 'jingweiLayout'");
        target.colorTv = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'colorTv'", TextView.class);
        target.colorLayout = Utils.findRequiredView(source, R.id.layout_color, "field 'colorLayout'");
        // Last view of the top group. The bottom group below repeats most of these ids with a bt_
        // prefix, but only the jingwei and color container rows get bottom counterparts.
        target.okTv = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'okTv'", TextView.class);

        // Bottom-group views are bound as TextView, including those whose ids start with bt_et_.
        // An EditText still passes this check, but the activity only sees TextView methods on
        // these fields.
        target.btOneTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_trade, "field 'btOneTypeTv'", TextView.class);
        target.btTwoTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_baozhuangwu, "field 'btTwoTypeTv'", TextView.class);
        target.btThreeTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_height, "field 'btThreeTypeTv'", TextView.class);
        target.btBagWeightTv = Utils.findRequiredViewAsType(source, R.id.bt_et_dai_height, "field 'btBagWeightTv'", TextView.class);
        target.btLongTv = Utils.findRequiredViewAsType(source, R.id.bt_et_chang, "field 'btLongTv'", TextView.class);
        target.btWidthTv = Utils.findRequiredViewAsType(source, R.id.bt_et_kuan, "field 'btWidthTv'", TextView.class);
        target.btHeightTv = Utils.findRequiredViewAsType(source, R.id.bt_et_gao, "field 'btHeightTv'", TextView.class);
        target.btBzbGramTv = Utils.findRequiredViewAsType(source, R.id.bt_et_bianzhibu_height, "field 'btBzbGramTv'", TextView.class);
        target.btTmGramTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_tumo_height, "field 'btTmGramTv'", TextView.class);
        target.btPullTv = Utils.findRequiredViewAsType(source, R.id.bt_et_lali, "field 'btPullTv'", TextView.class);
        target.btPaperTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_zhizhang_type, "field 'btPaperTypeTv'", TextView.class);
        target.btPaperGramTv = Utils.findRequiredViewAsType(source, R.id.bt_et_zhizhang_heiht, "field 'btPaperGramTv'", TextView.class);
        target.btLl2 = Utils.findRequiredViewAsType(source, R.id.bt_ll_2, "field 'btLl2'", LinearLayout.class);
        target.btMembraneTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_caiyingmo_type, "field 'btMembraneTypeTv'", TextView.class);
        target.btPrintTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_yingshuafangshi, "field 'btPrintTypeTv'", TextView.class);
        target.btLl3 = Utils.findRequiredViewAsType(source, R.id.bt_ll_3, "field 'btLl3'", LinearLayout.class);
        target.btJingweiTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_jingwei, "field 'btJingweiTv'", TextView.class);
        target.btJingweiLayout = Utils.findRequiredView(source, R.id.bt_layout_jingwei, "field 'btJingweiLayout'");
        target.btTvColor = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btTvColor'", TextView.class);
        target.btColorLayout = Utils.findRequiredView(source, R.id.bt_layout_color, "field 'btColorLayout'");
        // ll_second has no bt prefix, yet it is bound and cleared together with the bottom-group
        // views.
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        target.btOkTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_intrue, "field 'btOkTv'", TextView.class);
        // The two price texts come from tv_top_price and tv_bottom_price, each pairing with the
        // top or bottom RelativeLayout container bound just after the title.
        target.btPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'btPriceTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'titleTv'", TextView.class);
        target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
        target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
        target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
        // The area principal text also exists in both groups, as tv_show_area_principal and
        // bt_tv_show_area_principal.
        target.showAreaPrincipalTv = Utils.findRequiredViewAsType(source, R.id.tv_show_area_principal, "field 'showAreaPrincipalTv'", TextView.class);
        target.btShowAreaPrincipalTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_show_area_principal, "field 'btShowAreaPrincipalTv'", TextView.class);
    }

    /**
     * Releases the activity's view references so the view tree is no longer reachable through
     * these fields. Any code reading them afterwards gets null.
     */
    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the rest of the method still
        // reaches the activity.
        ChooseTypeFirstActivity target = this.target;
        // A second call finds the field null and throws rather than doing nothing, so each binding
        // can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, in the same order. A field added to the
        // constructor must also be added here, or its view stays referenced after unbind.
        target.tvShuru = null;
        target.priceTv = null;
        target.oneTypeTv = null;
        target.oneTypeLayout = null;
        target.twoTypeTv = null;
        target.twoTypeLayout = null;
        target.threeTypeTv = null;
        target.threeTypeLayout = null;
        target.bagWeightEt = null;
        target.longEt = null;
        target.widthEt = null;
        target.heightEt = null;
        target.bzbGramEt = null;
        target.tmGramTv = null;
        target.pullEt = null;
        target.ll2 = null;
        target.paperTypeTv = null;
        target.paperTypeLayout = null;
        target.paperGramEt = null;
        target.ll3 = null;
        target.membraneTypeTv = null;
        target.membraneTypeLayout = null;
        target.printTypeTv = null;
        target.printTypeLayout = null;
        target.jingweiTv = null;
        target.jingweiLayout = null;
        target.colorTv = null;
        target.colorLayout = null;
        target.okTv = null;

        target.btOneTypeTv = null;
        target.btTwoTypeTv = null;
        target.btThreeTypeTv = null;
        target.btBagWeightTv = null;
        target.btLongTv = null;
        target.btWidthTv = null;
        target.btHeightTv = null;
        target.btBzbGramTv = null;
        target.btTmGramTv = null;
        target.btPullTv = null;
        target.btPaperTypeTv = null;
        target.btPaperGramTv = null;
        target.btLl2 = null;
        target.btMembraneTypeTv = null;
        target.btPrintTypeTv = null;
        target.btLl3 = null;
        target.btJingweiTv = null;
        target.btJingweiLayout = null;
        target.btTvColor = null;
        target.btColorLayout = null;
        target.llSecond = null;
        target.btOkTv = null;
        target.btPriceTv = null;

        // The title, both price containers, the image and the area principal pair are cleared
        // last, matching the final lookups in the constructor.
        target.titleTv = null;
        target.rlTopPrice = null;
        target.rlBottomPrice = null;

        target.iv_new = null;
        target.showAreaPrincipalTv = null;
        target.btShowAreaPrincipalTv = null;
    }
}
