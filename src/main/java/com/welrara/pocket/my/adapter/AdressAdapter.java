/*
 * Binds WallAddressBean entries into item_address rows and reports to an EmPtyListener after each
 * change made through remove, clear, addAll or setList. Clicks on the delete, edit, set-default
 * and whole-row views are routed to the base adapter's item-child click listener. setEmptyListener
 * has to be called before any of these changes, because each override calls the listener directly.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.common.retrofit.wallbean.WallAddressBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.List;

public class AdressAdapter extends CommonAdapter<WallAddressBean> {
    EmPtyListener emPtyListener;

    public AdressAdapter(Context context, List<WallAddressBean> data) {
        super(context, data);

    }

    @Override
    protected void convert(com.common.widget.recyclerview.refresh.adapter.ViewHolder holder, WallAddressBean bean, int position) {

        holder.setOnClickListener(R.id.iv_delete, new CommonAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.iv_compile, new CommonAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_compile, new CommonAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_delete, new CommonAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.iv_setdefault, new CommonAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.rl_address, new CommonAdapter.OnItemChildClickListener());

        holder.setText(R.id.tv_name, bean.consignee);
        holder.setText(R.id.tv_phone, bean.mobile);
        // The full address is the province, city, district and address strings joined with no
        // separator.
        holder.setText(R.id.tv_address, bean.province + bean.city + bean.district + bean.address);

        ImageView ivChoose = (ImageView) holder.getView(R.id.iv_setdefault);
        // An is_default value of "2" shows the choose icon; any other value shows choose_enable.
        if (bean.is_default.equals("2")) {//默认的
            ivChoose.setBackgroundResource(R.mipmap.choose);
        } else {
            ivChoose.setBackgroundResource(R.mipmap.choose_enable);
        }

    }

    public void setEmptyListener(EmPtyListener emPtyListener) {
        this.emPtyListener = emPtyListener;
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // The check runs after the super call, so it sees the size left by the removal. For
        // example, removing the only entry fires onEmpty.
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
    public void addAll(List<WallAddressBean> data) {
        super.addAll(data);
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();

        }
    }

    @Override
    public void setList(List<WallAddressBean> list) {
        super.setList(list);
        // Like the other overrides, setList reports both empty and not-empty.
        if (mData.size() <= 0) {
            emPtyListener.onEmpty();

        } else {
            emPtyListener.onNotEmpty();
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, WallAddressBean item) {
        return R.layout.item_address;
    }
}
