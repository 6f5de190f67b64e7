/*
 * Lists a goods item's notices as numbered lines using item_notice. Rows whose notice has detail
 * text show an icon and a tappable frame. A tap pops up a tooltip with that detail, anchored above
 * the frame and limited to the screen width. All rows share one tooltip field, which the tooltip's
 * dismiss callback uses to remove itself.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.tooltipview.Tooltip;
import com.common.retrofit.wallbean.GoodsDetailsBean;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<GoodsDetailsBean.GoodsBean.NoticeBean> {
    /**
     * Holds the most recently built tooltip; it is overwritten on every tap, so the dismiss
     * callback removes whichever tooltip was created last.
     */
    private Tooltip.TooltipView mTooltipView;

    public NoticeAdapter(Context context, List<GoodsDetailsBean.GoodsBean.NoticeBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailsBean.GoodsBean.NoticeBean item, int position) {
        // Numbering starts at 1, e.g. position 0 with content "A" shows "1、A".
        holder.setText(R.id.tv_notice, (position+1)+"、"+item.content);
        ImageView iv=holder.getView(R.id.iv_img);
        FrameLayout frameLayout=holder.getView(R.id.fl);
        // The icon and the click frame follow the same test, so rows with empty content_detail
        // show no icon and cannot be tapped to open a tooltip.
        iv.setVisibility(EmptyUtils.isEmpty(item.content_detail)?View.GONE:View.VISIBLE);
        frameLayout.setVisibility(!EmptyUtils.isEmpty(item.content_detail)?View.VISIBLE:View.GONE);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new tooltip is built on every tap, with the detail text and an arrow pointing
                // at the tapped frame; fitToScreen keeps it inside the screen.
                mTooltipView = Tooltip.make(mContext,
                        new Tooltip.Builder()
                                .anchor(view, Tooltip.Gravity.TOP)
                                .fitToScreen(true)
                                .text(item.content_detail)
                                .withArrow(true)
                                .closePolicy(new Tooltip.ClosePolicy()
                                        .insidePolicy(false, false)
                                        .outsidePolicy(true, false), 0)
                                .maxWidth(getScreenWidth() )
                                .setDismiss(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes the tooltip stored in the shared field instead
                                        // of one captured for this row.
                                        mTooltipView.remove();
                                    }
                                })
                                .withOverlay(false)
                                .build());
                mTooltipView.show();
            }
        });
    }
    /**
     * Width of the current display in pixels, taken from the context's display metrics.
     */
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    protected int getItemViewLayoutId(int position, GoodsDetailsBean.GoodsBean.NoticeBean item) {
        return R.layout.item_notice;
    }
}
