/*
 * Connects the award-detail activity's view fields to the views in its layout and disconnects them
 * again. Either constructor looks up each id under a root view and writes the typed result
 * straight into the activity's fields, so the layout must already be in place when binding starts.
 * unbind releases all the references in one pass. After the first unbind the binding cannot be
 * reused, and a second call throws instead of doing nothing.
 */
package com.welrara.pocket.jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.banner.ConvenientBanner;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.view.FolderTextView;

/**
 * Holds the one activity it filled, so unbind knows whose fields to clear; an instance serves a
 * single bind/unbind cycle.
 */
public class AwardDelActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    private AwardDelActivity target;

    /**
     * Searches from the window's decor view, which covers the whole activity content, so this form
     * works only after the content view has been set.
     */
    public AwardDelActivity_ViewBinding(AwardDelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root may be any view that contains these ids. Each lookup must succeed, or construction
     * stops with an exception and the fields already assigned stay set.
     */
    public AwardDelActivity_ViewBinding(AwardDelActivity target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // or the view has another class; the quoted field name only goes into that message.
        target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ConvenientBanner.class);
        target.tvStasus = Utils.findRequiredViewAsType(source, R.id.tv_stasus, "field 'tvStasus'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvChui = Utils.findRequiredViewAsType(source, R.id.tv_chui, "field 'tvChui'", TextView.class);
        target.tvQishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tvQishu'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvRenci = Utils.findRequiredViewAsType(source, R.id.tv_renci, "field 'tvRenci'", TextView.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
        target.tvNotIn = Utils.findRequiredViewAsType(source, R.id.tv_not_in, "field 'tvNotIn'", TextView.class);
        // FolderTextView is the app's own view class, so the layout must declare that class for
        // this id.
        target.ftNumbers = Utils.findRequiredViewAsType(source, R.id.ft_numbers, "field 'ftNumbers'", FolderTextView.class);
        target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.rlImgDetails = Utils.findRequiredViewAsType(source, R.id.rl_img_details, "field 'rlImgDetails'", RelativeLayout.class);
        target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
        target.rlLast = Utils.findRequiredViewAsType(source, R.id.rl_last, "field 'rlLast'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlRecords = Utils.findRequiredViewAsType(source, R.id.rl_records, "field 'rlRecords'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvGetJifen = Utils.findRequiredViewAsType(source, R.id.tv_get_jifen, "field 'tvGetJifen'", TextView.class);
        target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
        target.rlOn = Utils.findRequiredViewAsType(source, R.id.rl_on, "field 'rlOn'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvQihao = Utils.findRequiredViewAsType(source, R.id.tv_qihao, "field 'tvQihao'", TextView.class);
        target.tvFinishRenci = Utils.findRequiredViewAsType(source, R.id.tv_finish_renci, "field 'tvFinishRenci'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        target.tvLuckyNum = Utils.findRequiredViewAsType(source, R.id.tv_lucky_num, "field 'tvLuckyNum'", TextView.class);
        target.tvJisuanDetails = Utils.findRequiredViewAsType(source, R.id.tv_jisuan_details, "field 'tvJisuanDetails'", TextView.class);
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        // The id tv_my_in feeds the field tvMyInjoin; the name does not follow the id, so a rename
        // on either side must be matched here by hand.
        target.tvMyInjoin = Utils.findRequiredViewAsType(source, R.id.tv_my_in, "field 'tvMyInjoin'", TextView.class);
        target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
        target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
        target.llOn = Utils.findRequiredViewAsType(source, R.id.ll_on, "field 'llOn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AwardDelActivity target = this.target;
        // Checks the local copy so that a second unbind fails loudly instead of running on a null
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the view tree be collected even if the activity object
        // is still held; any later use of these fields by the activity sees null.
        target.homeViewPager = null;
        target.tvStasus = null;
        target.tvInfo = null;
        target.tvChui = null;
        target.tvQishu = null;
        target.progress = null;
        target.tvRenci = null;
        target.tvRemain = null;
        target.tvNotIn = null;
        target.ftNumbers = null;
        target.llIn = null;
        target.ivNext = null;
        target.rlImgDetails = null;
        target.ivNext1 = null;
        target.rlLast = null;
        target.tvTime = null;
        target.rlRecords = null;
        target.recyclerview = null;
        target.tvGetJifen = null;
        target.tvSupport = null;
        target.rlOn = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvId = null;
        target.tvQihao = null;
        target.tvFinishRenci = null;
        target.tvFinishTime = null;
        target.tvLuckyNum = null;
        target.tvJisuanDetails = null;
        target.rlFinish = null;
        target.tvMyInjoin = null;
        target.tvGo = null;
        target.rlNext = null;
        target.llOn = null;
    }
}
