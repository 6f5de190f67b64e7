/*
 * Binds system notices into rows, each showing date, title and introduction, with styling chosen
 * by the item's is_new flag. Tapping a row opens BaseUrlURLActivity on the item's h5_url, passing
 * the title as well. The remove, clear, addAll and setList overrides let the base class change the
 * data first and then report to emPtyListener whether any rows remain. That listener must be set
 * through setEmptyListener before any of those four calls, because each calls it without a null
 * check.
 */
package com.welrara.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.wallbean.SystemBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.List;

public class SysNoticeAdapter extends CommonAdapter<SystemBean> {

    /**
     * Receives onEmpty or onNotEmpty after every list change made through this adapter.
     */
    EmPtyListener emPtyListener;

    public SysNoticeAdapter(Context context, List<SystemBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, final SystemBean item, int position) {
        holder.setText(R.id.tv_date, item.create_time);
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_content, item.introduction);
        View view = holder.getView(R.id.view);
        // Rows whose is_new equals "2" hide the indicator view but keep its space (INVISIBLE), and
        // all three texts use A5. Any other value shows the indicator with Three_three for the
        // title and Nine_nine for the rest. Both branches set every color because a recycled
        // holder may still carry the previous row's styling.
        view.setVisibility(item.is_new.equals("2") ? View.INVISIBLE : View.VISIBLE);
        if (item.is_new.equals("2")) {
            holder.setTextColor(R.id.tv_title, R.color.A5);
            holder.setTextColor(R.id.tv_content, R.color.A5);
            holder.setTextColor(R.id.tv_date, R.color.A5);
        } else {
            holder.setTextColor(R.id.tv_title, R.color.Three_three);
            holder.setTextColor(R.id.tv_content, R.color.Nine_nine);
            holder.setTextColor(R.id.tv_date, R.color.Nine_nine);
        }
        // item is final, so each row's listener captures that row's own bean and opens its URL
        // under the "main_url" and "TITLE" extras.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BaseUrlURLActivity.class);
                intent.putExtra("main_url", item.h5_url);
                intent.putExtra("TITLE", item.title);
                mContext.startActivity(intent);
            }
        });
    }

    public void setEmptyListener(EmPtyListener emPtyListener) {
        this.emPtyListener = emPtyListener;
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // A null list or a size of zero reports onEmpty, and anything else reports onNotEmpty. For
        // example, removing the only remaining item reports onEmpty.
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
    public void addAll(List<SystemBean> list) {
        super.addAll(list);
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void setList(List<SystemBean> val) {
        super.setList(val);
        // Both the empty and the non-empty case are reported here.
        if (mData.size() <= 0) {
            emPtyListener.onEmpty();
        } else {
            emPtyListener.onNotEmpty();
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SystemBean item) {
        return R.layout.item_sys_notice;
    }
}
