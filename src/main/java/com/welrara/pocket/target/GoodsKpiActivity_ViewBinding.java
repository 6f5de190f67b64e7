/*
 * Fills each @BindView field of GoodsKpiActivity by finding the view with the matching resource id
 * under a root view, and clears those fields again in unbind. Every lookup is required, so the
 * layout must contain all 21 ids with the declared widget types, or construction fails with an
 * exception that names the field. Fields may be read only after the constructor returns. unbind
 * works once, and a second call throws.
 */
package com.welrara.pocket.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class GoodsKpiActivity_ViewBinding implements Unbinder {
    private GoodsKpiActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole window hierarchy
     * of the activity.
     */
    public GoodsKpiActivity_ViewBinding(GoodsKpiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so that unbind can later clear the fields on this same instance.
     */
    public GoodsKpiActivity_ViewBinding(GoodsKpiActivity target, View source) {
        this.target = target;

        // Each lookup is independent, so their order does not matter, and the quoted string is
        // used only in the error message when a view is missing or has the wrong type.
        target.tvQuary = Utils.findRequiredViewAsType(source, R.id.tv_quary, "field 'tvQuary'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
        target.tvGoodsSort = Utils.findRequiredViewAsType(source, R.id.tv_goods_sort, "field 'tvGoodsSort'", TextView.class);
        target.rlGoodsSort = Utils.findRequiredViewAsType(source, R.id.rl_goods_sort, "field 'rlGoodsSort'", RelativeLayout.class);
        target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
        target.tvBoduan = Utils.findRequiredViewAsType(source, R.id.tv_boduan, "field 'tvBoduan'", TextView.class);
        target.rlBoduan = Utils.findRequiredViewAsType(source, R.id.rl_boduan, "field 'rlBoduan'", RelativeLayout.class);
        target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
        target.tvProductYear = Utils.findRequiredViewAsType(source, R.id.tv_product_year, "field 'tvProductYear'", TextView.class);
        target.rlProductYear = Utils.findRequiredViewAsType(source, R.id.rl_product_year, "field 'rlProductYear'", RelativeLayout.class);
        target.ivNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next4, "field 'ivNext4'", ImageView.class);
        target.tvProductJi = Utils.findRequiredViewAsType(source, R.id.tv_product_ji, "field 'tvProductJi'", TextView.class);
        target.rlProductJi = Utils.findRequiredViewAsType(source, R.id.rl_product_ji, "field 'rlProductJi'", RelativeLayout.class);
        target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
        target.tvFenxi = Utils.findRequiredViewAsType(source, R.id.tv_fenxi, "field 'tvFenxi'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsKpiActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, which makes any later unbind call hit the
        // check above.
        this.target = null;

        // Nulling every field drops the activity's references to its views, so touching a view
        // after unbind gives a NullPointerException rather than working on a stale view.
        target.tvQuary = null;
        target.ivNext = null;
        target.tvCondition = null;
        target.rlChoose = null;
        target.tvTip = null;
        target.tvDateBegin = null;
        target.tvDateEnd = null;
        target.ivNext1 = null;
        target.tvGoodsSort = null;
        target.rlGoodsSort = null;
        target.ivNext2 = null;
        target.tvBoduan = null;
        target.rlBoduan = null;
        target.ivNext3 = null;
        target.tvProductYear = null;
        target.rlProductYear = null;
        target.ivNext4 = null;
        target.tvProductJi = null;
        target.rlProductJi = null;
        target.tvAdvice = null;
        target.tvFenxi = null;
    }
}
