package com.welrara.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.common.retrofit.wallbean.TradeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.order.PocketGoodsDetailsAcitivty;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.List;

/**
 * 交易通知
 */
public class TradeAdapter extends CommonAdapter<TradeBean> {
    /**
     * Told whether the list has items after remove, clear, addAll or setList.
     */
    EmPtyListener emPtyListener;

    public TradeAdapter(Context context, List<TradeBean> mData) {
        super(context, mData);
    }

    public void setEmptyListener(EmPtyListener emPtyListener) {
        this.emPtyListener = emPtyListener;
    }

    @Override
    protected void convert(ViewHolder holder, final TradeBean item, int position) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_content, item.content);
        holder.setText(R.id.tv_date, item.create_time);
        ImageView imageView = holder.getView(R.id.iv);
        String isNew = item.is_new;
        // Comparing from the constant side means a null is_new counts as unread. Read rows hide
        // the marker with INVISIBLE, which keeps its space, and dim all three texts to A5.
        if ("2".equals(isNew)) {
            imageView.setVisibility(View.INVISIBLE);
            holder.setTextColor(R.id.tv_title, R.color.A5);
            holder.setTextColor(R.id.tv_content, R.color.A5);
            holder.setTextColor(R.id.tv_date, R.color.A5);
        } else {
            // Unread rows set the marker VISIBLE again because a reused holder may still carry
            // INVISIBLE from a read row.
            imageView.setVisibility(View.VISIBLE);
        }
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PocketGoodsDetailsAcitivty.class);
                // The detail screen is keyed by "order_id" here, while the logistics adapter uses
                // "orderid".
                intent.putExtra("order_id", item.order_id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // This check runs after the base call, so the listener sees the size left after removal.
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void addAll(List<TradeBean> list) {
        super.addAll(list);
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void setList(List<TradeBean> val) {
        super.setList(val);
        // Both the empty and the non-empty case are reported.
        if (mData.size() <= 0) {
            emPtyListener.onEmpty();
        } else {
            emPtyListener.onNotEmpty();
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TradeBean item) {

        return R.layout.item_trade;
    }
}
