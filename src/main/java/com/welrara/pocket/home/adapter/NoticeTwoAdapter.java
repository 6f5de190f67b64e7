/*
 * Shows the notices for a goods item of PocketGoodsDelBean, one numbered line per notice, using
 * the same item_notice layout. Only notices with detail text get a visible icon and a tappable
 * frame. Tapping the frame builds and shows a tooltip with the detail, above the frame and no
 * wider than the screen. The last tooltip built is kept in a field so its dismiss handler can
 * remove it.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.tooltipview.Tooltip;
import com.common.retrofit.bean.PocketGoodsDelBean;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * 获得注意事项
 */

public class NoticeTwoAdapter  extends CommonAdapter<PocketGoodsDelBean.GoodsBean.NoticeBean> {
    /**
     * Replaced on each tap; every dismiss callback reads this field, so it acts on the newest
     * tooltip built through this adapter.
     */
    private Tooltip.TooltipView mTooltipView;

    public NoticeTwoAdapter(Context context, List<PocketGoodsDelBean.GoodsBean.NoticeBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PocketGoodsDelBean.GoodsBean.NoticeBean item, int position) {
        // The row number is the position plus one, so the third notice (position 2) with content
        // "B" reads "3、B".
        holder.setText(R.id.tv_notice, (position+1)+"、"+item.content);
        ImageView iv=holder.getView(R.id.iv_img);
        FrameLayout frameLayout=holder.getView(R.id.fl);
        // Both views are hidden together when content_detail is empty, which leaves no visible
        // target to open the tooltip from.
        iv.setVisibility(EmptyUtils.isEmpty(item.content_detail)?View.GONE:View.VISIBLE);
        frameLayout.setVisibility(!EmptyUtils.isEmpty(item.content_detail)?View.VISIBLE:View.GONE);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tooltip text is this row's content_detail, captured when the row was bound;
                // it is anchored to the top of the tapped frame.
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
                                        // Acts on the shared field, i.e. the most recently made
                                        // tooltip.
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
     * Returns the display width in pixels from the adapter context's resources.
     */
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    protected int getItemViewLayoutId(int position, PocketGoodsDelBean.GoodsBean.NoticeBean item) {
        return R.layout.item_notice;
    }
}
