/*
 * Binds orders to rows of a second order-list layout. It fills the order number, status text,
 * goods count and a total in colour #B72A2A, where an empty amount shows as ¥0.00. The status
 * string decides which of the two action buttons appear and what they say. Each row's nested list
 * shows the order's goods through an OrderChildAdapter. Nothing in this adapter starts a new
 * screen: the row's click listener does nothing, and button taps go to the base adapter's
 * OnItemChildClickListener.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.retrofit.wallbean.WallOrderBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.OrderChildAdapter;

import java.util.List;

public class OrderDetailsTwoAdapter extends CommonAdapter<WallOrderBean> {

    int type;
    /**
     * The same list instance handed to the base adapter.
     */
    List<WallOrderBean> data;

    public OrderDetailsTwoAdapter(Context context, List<WallOrderBean> list, int type) {
        super(context, list);
        this.type = type;
        this.data = list;
    }

    @Override
    protected void convert(ViewHolder holder, final WallOrderBean item, int position) {
        // Replaces whatever listener a reused row had with one that does nothing, so tapping the
        // row itself has no effect.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.setText(R.id.tv_title, "订单编号：" + item.order_sn);
        holder.setText(R.id.tv_stasus, item.order_status);
        holder.setText(R.id.tv_goods_num, "共" + item.buy_goods_nun + "件商品");
        TextView textView = holder.getView(R.id.tv_heji);
        // Example: an empty goods_num_price goes through getTwo and shows as ¥0.00 in colour
        // #B72A2A after 合计 ：.
        textView.setText(Html.fromHtml(String.format("合计 ：<font color=\"#B72A2A\">%s", "¥" + getTwo(item.goods_num_price))));
        RelativeLayout dingjin = holder.getView(R.id.rl_dingjin);
        RelativeLayout daifukuan = holder.getView(R.id.rl_daifukuan);
        TextView tvqqq = holder.getView(R.id.tvqqq);
        // tvqqq is reset to visible on every bind; only status 3 hides it again.
        tvqqq.setVisibility(View.VISIBLE);
        // Status 1, status 3 and any unlisted status hide both price panels. Status 2 hides only
        // the unpaid panel and leaves the deposit panel's visibility as it was. The price texts
        // are filled either way.
        if (item.status.equals("1")) {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.GONE);
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.deposit_pay_price));
        } else if (item.status.equals("2")) {
            daifukuan.setVisibility(View.GONE);
            holder.setText(R.id.tv_dingjin, "¥" + getTwo(item.deposit_pay_price));
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.tail_price));
        } else if (item.status.equals("3")) {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.GONE);
            tvqqq.setVisibility(View.GONE);
            holder.setText(R.id.tv_dingjin, "¥" + getTwo(item.deposit_pay_price));
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.tail_price));
        } else {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.GONE);
        }
        XRecyclerView recyclerView = holder.getView(R.id.recyclerview_child);
        IRecyclerViewHelper.init().setRecycleLineLayout(mContext, 1, recyclerView);
        // The nested list view is reused across binds, so the 1dp margin decoration is added only
        // once instead of stacking a new gap on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(mContext, 1f)));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setRefreshing(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        // A fresh child adapter per bind shows the current order's goods_info; no item click
        // listener is attached to it here.
        OrderChildAdapter adapter = new OrderChildAdapter(mContext, item.goods_info);
        recyclerView.setAdapter(adapter);
        TextView tv_left = holder.getView(R.id.tv_left);
        TextView tv_right = holder.getView(R.id.tv_right);
        // Compared with the other order adapter, status 1 hides both buttons and status 8 shows
        // only a delete button on the right; the other statuses get the same buttons.
        switch (item.status) {
            case "1":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_right.setText("付款");
                tv_left.setText("取消订单");
                break;
            case "2":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消订单");
                break;
            case "3":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("付款");
                break;
            case "4":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_right.setText("待发货");
                break;
            case "5"://确认收货
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("查看物流");
                tv_right.setText("确认收货");
                break;
            case "6"://评价
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("查看物流");
                tv_right.setText("评价");
                break;
            case "7"://退款详情
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("退款详情");
                break;
            case "8":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("删除订单");
                break;
            case "9"://查看物流
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("查看物流");
                break;
            // Unknown statuses hide both buttons.
            default:
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
        }
        // Both buttons get new instances of the base adapter's OnItemChildClickListener on each
        // bind, so what a tap does is decided there.
        holder.setOnClickListener(R.id.tv_left, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_right, new OnItemChildClickListener());

    }
    /**
     * Returns num unchanged when EmptyUtils reports it as non-empty, with no padding to two
     * decimals. Only a value reported as empty becomes "0.00".
     */
    private String getTwo(String num) {
        if (EmptyUtils.isNotEmpty(num)) {
            return num;
        } else {
            return "0.00";
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, WallOrderBean item) {
        return R.layout.item_order_detail_two;
    }
}
