/*
 * Copies eighteen views from a member-center fragment's inflated layout into that fragment's
 * fields, and clears them again on unbind. The fragment supplies its root view as the source,
 * because no constructor here looks the views up from a window. Each lookup is checked for both
 * presence and type, so a wrong or missing id fails at bind time rather than at first use. The
 * target field is the only state, and it makes the binding single-use.
 */
package com.welrara.pocket.membercenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.R;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what tells unbind that it has
     * already run.
     */
    private MemberCenterFragment target;

    /**
     * The source must be the root of the fragment's inflated layout. Each
     * Utils.findRequiredViewAsType call throws if the id is absent or the view is not of the given
     * class, and the quoted field text appears in that error. Fields are assigned in order, so a
     * failure partway through leaves the earlier ones set.
     */
    public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'inviteCodeTv'", TextView.class);
        target.layoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'layoutMine'", BaseItemLayout.class);
        target.swipRefreshs = Utils.findRequiredViewAsType(source, R.id.swip_refreshs, "field 'swipRefreshs'", SwipeRefreshLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.rlLookAllOrder = Utils.findRequiredViewAsType(source, R.id.rl_look_all_order, "field 'rlLookAllOrder'", RelativeLayout.class);
        target.tvDaijiedan = Utils.findRequiredViewAsType(source, R.id.tv_daijiedan, "field 'tvDaijiedan'", TextView.class);
        target.tvDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan, "field 'tvDaifukuan'", TextView.class);
        target.tvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo, "field 'tvDaishouhuo'", TextView.class);
        target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling it, so that it can still clear the fragment's
        // fields. A second call finds null and throws rather than doing nothing silently.
        MemberCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the views; after this the
        // fragment must not touch them until it is bound again.
        target.ivImg = null;
        target.tvName = null;
        target.inviteCodeTv = null;
        target.layoutMine = null;
        target.swipRefreshs = null;
        target.tvJifen = null;
        target.ivArrow = null;
        target.rlLookAllOrder = null;
        target.tvDaijiedan = null;
        target.tvDaifukuan = null;
        target.tvDaishouhuo = null;
        target.tvPingjia = null;
        target.tvTuikuan = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
    }
}
