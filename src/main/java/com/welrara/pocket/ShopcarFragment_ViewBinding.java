/*
 * Binds the shopping-cart fragment's ten views from an inflated layout into the target's fields,
 * and unbind clears them again. The constructor runs every lookup once with
 * findRequiredViewAsType, so a missing id or wrong view class fails right there. unbind may run
 * only once per binding, because it nulls the stored target.
 */
package com.welrara.pocket;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;

public class ShopcarFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as used up.
     */
    private ShopcarFragment target;

    public ShopcarFragment_ViewBinding(ShopcarFragment target, View source) {
        this.target = target;

        // The quoted "field '...'" text is the description Utils uses in its error message when
        // the id is absent or has another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview_like = Utils.findRequiredViewAsType(source, R.id.recyclerview_like, "field 'recyclerview_like'", XRecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
        target.goPay = Utils.findRequiredViewAsType(source, R.id.go_pay, "field 'goPay'", ImageView.class);
        target.shopCarCheckall = Utils.findRequiredViewAsType(source, R.id.shop_car_checkall, "field 'shopCarCheckall'", TextView.class);
        target.shopCarPay = Utils.findRequiredViewAsType(source, R.id.shop_car_pay, "field 'shopCarPay'", Button.class);
        target.totalIntegral = Utils.findRequiredViewAsType(source, R.id.total_integral, "field 'totalIntegral'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.shopCartBottomBar = Utils.findRequiredViewAsType(source, R.id.shop_cart_bottom_bar, "field 'shopCartBottomBar'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ShopcarFragment target = this.target;
        // A second unbind call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields so the binding no longer keeps the fragment
        // alive.
        this.target = null;

        // Nulling each view field drops the fragment's hold on the destroyed view tree.
        target.recyclerview = null;
        target.recyclerview_like = null;
        target.empty_layout = null;
        target.goPay = null;
        target.shopCarCheckall = null;
        target.shopCarPay = null;
        target.totalIntegral = null;
        target.tvCompile = null;
        target.shopCartBottomBar = null;
        target.scrollView = null;
    }
}
