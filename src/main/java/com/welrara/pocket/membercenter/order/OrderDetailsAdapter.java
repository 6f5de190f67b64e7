/*
 * Binds each order to one row of an order list. It writes the order number, status text, goods
 * count and a total in colour #B72A2A, then uses the order's status string to choose which price
 * panels and which two action buttons show. Each row hosts a nested list, filled by an
 * OrderChildAdapter from the order's goods_info. Tapping the row, the nested list or any of its
 * goods opens PocketGoodsDetailsAcitivty with the order's order_id. The two action buttons are
 * routed instead to the base adapter's OnItemChildClickListener.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends CommonAdapter<WallOrderBean> {

    int type;
    /**
     * The same list instance handed to the base adapter, kept so the click handlers can look up
     * the row's order by its position.
     */
    List<WallOrderBean> data;

    public OrderDetailsAdapter(Context context, List<WallOrderBean> list, int type) {
        super(context, list);
        this.type = type;
        this.data = list;
    }

    @Override
    protected void convert(ViewHolder holder, final WallOrderBean item, final int position) {
        // Only the row at position 0 shows the view with id view; every other row hides it, so a
        // reused first-row view does not carry it into later rows.
        holder.setVisible(R.id.view, position == 0 ? true : false);
        // A view holds a single click listener, so this empty one is replaced further down by the
        // listener that opens the detail screen.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.setText(R.id.tv_title, "订单编号：" + item.order_sn);
        holder.setText(R.id.tv_stasus, item.order_status);
        holder.setText(R.id.tv_goods_num, "共" + item.buy_goods_nun + "件商品");
        TextView textView = holder.getView(R.id.tv_heji);
        // Worked example: goods_num_price "128.00" renders as 合计 ： followed by ¥128.00 in colour
        // #B72A2A. Unlike the deposit and tail prices, this value does not go through getTwo.
        textView.setText(Html.fromHtml(String.format("合计 ：<font color=\"#B72A2A\">%s", "¥" + item.goods_num_price)));
        RelativeLayout dingjin = holder.getView(R.id.rl_dingjin);
        RelativeLayout daifukuan = holder.getView(R.id.rl_daifukuan);
        TextView tvqqq = holder.getView(R.id.tvqqq);
        // The tip and tvqqq are reset on every bind before the status branches run, so a row
        // reused from another order starts from the same state. Only status 1 turns the tip back
        // on.
        holder.setVisible(R.id.tv_daifukuan_tip, false);
        tvqqq.setVisibility(View.VISIBLE);
        // Price panels by status: 1 shows the unpaid panel with the deposit price. 2 shows the
        // deposit panel and also writes the tail price into the hidden unpaid text. 3 shows both
        // panels and hides tvqqq. 7 shows only the deposit. Any other status hides both.
        if (item.status.equals("1")) {
            daifukuan.setVisibility(View.VISIBLE);
            dingjin.setVisibility(View.GONE);
            // The value is shown as received, and an empty price shows as "¥0.00".
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.deposit_pay_price));
            holder.setVisible(R.id.tv_daifukuan_tip, true);
        } else if (item.status.equals("2")) {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_dingjin, "¥" + getTwo(item.deposit_pay_price));
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.tail_price));
        } else if (item.status.equals("3")) {
            daifukuan.setVisibility(View.VISIBLE);
            dingjin.setVisibility(View.VISIBLE);
            tvqqq.setVisibility(View.GONE);
            holder.setText(R.id.tv_dingjin, "¥" + getTwo(item.deposit_pay_price));
            holder.setText(R.id.tv_daifukuan, "¥" + getTwo(item.tail_price));
        } else if (item.status.equals("7")) {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_dingjin, "¥" + getTwo(item.deposit_pay_price));
        } else {
            daifukuan.setVisibility(View.GONE);
            dingjin.setVisibility(View.GONE);
        }
        // Runs after the status branch, so for order_type 2 the tip stays hidden even when status
        // 1 has just turned it on.
        if (item.order_type == 2) {
            holder.setVisible(R.id.tv_daifukuan_tip, false);
        }
        XRecyclerView recyclerView = holder.getView(R.id.recyclerview_child);
        IRecyclerViewHelper.init().setRecycleLineLayout(mContext, 1, recyclerView);
        // The nested list view is reused across binds, so the 1dp margin decoration is added only
        // when none is present; otherwise every bind would stack another gap.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(mContext, 1f)));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setRefreshing(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        // A new child adapter is built on each bind, so the nested list always shows the
        // goods_info of the order now bound to this row.
        OrderChildAdapter adapter = new OrderChildAdapter(mContext, item.goods_info);
        recyclerView.setAdapter(adapter);
        // A tap on any goods entry ignores which entry it was and opens the detail screen for the
        // whole order, passing its order_id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object itemData, int childPosition) {
                List<WallOrderBean> list = new ArrayList<>();
                list.add(data.get(position));
                Intent intent = new Intent(mContext, PocketGoodsDetailsAcitivty.class);
                intent.putExtra("order_id", item.order_id);
                mContext.startActivity(intent);
            }
        });
        TextView tv_left = holder.getView(R.id.tv_left);
        TextView tv_right = holder.getView(R.id.tv_right);
        // Buttons by status: 1 gives pay plus a grey cancel. 2 gives cancel and 3 gives pay. 5
        // gives logistics plus confirm receipt, and 6 gives logistics plus review. 7 gives refund
        // details, and 8 gives delete plus refund details. 9 gives logistics. Status 4 and any
        // unlisted status hide both buttons.
        switch (item.status) {
            case "1":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("付款");
                tv_left.setText("取消订单");
                tv_left.setTextColor(mContext.getResources().getColor(R.color.Nine_nine));
                tv_left.setBackgroundResource(R.drawable.home_countdown_bg_grey);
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
            case "5":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("查看物流");
                tv_right.setText("确认收货");
                break;
            case "6":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("查看物流");
                tv_right.setText("评价");
                break;
            case "7":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("退款详情");
                break;
            case "8":
                tv_left.setVisibility(View.VISIBLE);
                tv_left.setText("删除订单");
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("退款详情");
                break;
            case "9":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("查看物流");
                break;
            default:
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                break;
        }
        // Each bind attaches new instances of the base adapter's OnItemChildClickListener, so the
        // action for a button tap is decided there rather than in this method.
        holder.setOnClickListener(R.id.tv_left, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_right, new OnItemChildClickListener());
        // Taps on the row and taps on the nested list itself open the same detail screen as a tap
        // on a goods entry.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WallOrderBean> list = new ArrayList<>();
                list.add(data.get(position));
                Intent intent = new Intent(mContext, PocketGoodsDetailsAcitivty.class);
                intent.putExtra("order_id", item.order_id);
                mContext.startActivity(intent);
            }
        });
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WallOrderBean> list = new ArrayList<>();
                list.add(data.get(position));
                Intent intent = new Intent(mContext, PocketGoodsDetailsAcitivty.class);
                intent.putExtra("order_id", item.order_id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Returns num unchanged when EmptyUtils reports it as non-empty, so "12.5" stays "12.5" and is
     * not padded to two decimals. Only a value reported as empty becomes "0.00".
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
        return R.layout.item_order_detail;
    }
}
