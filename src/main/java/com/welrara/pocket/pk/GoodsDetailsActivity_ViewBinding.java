/*
 * Finds each of the activity's twelve @BindView views by id in a root view and stores it in the
 * matching field, and unbind sets those fields back to null. It is the Butter Knife binder for
 * GoodsDetailsActivity.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.banner.ConvenientBanner;
import com.welrara.pocket.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which makes a second unbind fail.
     */
    private GoodsDetailsActivity target;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // For an activity the lookup root is its window's decor view, so every view of the content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ConvenientBanner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.rlChooseType = Utils.findRequiredViewAsType(source, R.id.rl_choose_type, "field 'rlChooseType'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvAddShopcar = Utils.findRequiredViewAsType(source, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the target is dropped and a repeated unbind fails even though the
        // fields are nulled only afterwards.
        this.target = null;

        target.ivBack = null;
        target.rlBack = null;
        target.homeViewPager = null;
        target.tvPrice = null;
        target.tvPriceBefore = null;
        target.tvGoodsName = null;
        target.tvType = null;
        target.ivNext = null;
        target.rlChooseType = null;
        target.ivImg = null;
        target.tvBuy = null;
        target.tvAddShopcar = null;
    }
}
