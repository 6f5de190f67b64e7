/*
 * Binds each shopping-cart entry (WallShopcarBean) to an item_shop_car row: cover image, name,
 * unit price, quantity, dimensions, colour and packing weight, plus a selection toggle and
 * quantity controls. The adapter keeps no totals or prices of its own. Every user action is
 * forwarded through the OnItemClickSeclect callback registered with setOnItemClickSeclect, with
 * the row position, the quantity widget or value, and the item's is_select flag. The choose toggle
 * also writes is_select back into the bean, so later binds and later callbacks see the new state.
 * The callback must be registered before rows can be tapped or edited, because each listener calls
 * it directly.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.retrofit.wallbean.WallShopcarBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ShopCartAdapter extends CommonAdapter<WallShopcarBean> {

    public ShopCartAdapter(Context context, List<WallShopcarBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final WallShopcarBean item, int position) {
        // The position is copied into a final local so the anonymous listeners below can capture
        // it; they report the position the row had when it was last bound.
        final int positionI = position;
        holder.setEiditText(R.id.et_sum, "" + item.goods_num);
        // The view with id view is hidden only on the first row and shown on every other row; both
        // branches are needed because a recycled holder may carry either state.
        if (position == 0) {
            holder.setVisible(R.id.view, false);
        } else {
            holder.setVisible(R.id.view, true);
        }
        final ImageView iv_choose = (ImageView) holder.getView(R.id.iv_choose);
        final ImageView iv_reduce = (ImageView) holder.getView(R.id.iv_reduce);
        final ImageView iv_add = (ImageView) holder.getView(R.id.iv_add);
        final LinearLayout ll_bianji_num = (LinearLayout) holder.getView(R.id.ll_bianji_num);
        final TextView text_numbers = (TextView) holder.getView(R.id.text_numbers);
        final EditText et_sum = (EditText) holder.getView(R.id.et_sum);
        et_sum.setText("" + item.goods_num);
        holder.setImageStr(R.id.shop_car_icon, item.cover_picture_path);
        holder.setText(R.id.goods_name, item.goods_name);
        // The unit price is shown as "¥" + price + "/条", so a price of 12.5 gives "¥12.5/条".
        holder.setText(R.id.tv_guige, "¥" + item.goods_price + "/条");
        holder.setText(R.id.text_numbers, "x" + item.goods_num);
        // All three dimensions are printed with an mm suffix, so longX 100, width 20 and height 5
        // give "长:100mm 宽:20mm 高:5mm".
        holder.setText(R.id.tv_weight, "长:" + item.longX + "mm 宽:" + item.width + "mm 高:" + item.height + "mm");
        holder.setText(R.id.tv_color_weight, item.color_name + "；" +
                item.packing_weight);
        // The delete button goes through CommonAdapter's child-click handling, not through
        // OnItemClickSeclect, so deletion is handled by whoever listens on the base adapter.
        holder.setOnClickListener(R.id.btn_delete, new OnItemChildClickListener());
        if (item.is_compile) {
            ll_bianji_num.setVisibility(View.VISIBLE);
            text_numbers.setVisibility(View.GONE);
        } else {
            ll_bianji_num.setVisibility(View.VISIBLE);
            text_numbers.setVisibility(View.GONE);
        }
        // The toggle's selected state is reset from is_select on every bind, because the holder
        // may have been used for another item.
        if (item.is_select) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }
        // A tap flips the view's selected state and the bean's is_select together, then reports
        // the new state and the current quantity as a string.
        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty quantity is reported as 1, as the text watcher below does.
                String num = et_sum.getText().length() > 0 ? "" + Integer.valueOf(et_sum.getText().toString()) : "1";
                if (v.isSelected()) {
                    v.setSelected(false);
                    item.is_select = false;
                    onItemClickSeclect.itemClick(positionI, false, num);
                } else {
                    v.setSelected(true);
                    item.is_select = true;
                    onItemClickSeclect.itemClick(positionI, true, num);
                }
            }
        });
        // The reduce and add buttons pass the quantity EditText itself, so the callback can read
        // or change the count. Any text it sets there fires the watcher below, which reports the
        // count again through itemEditChange.
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickSeclect.itemReduce(positionI, et_sum, item.is_select);
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickSeclect.itemAdd(positionI, et_sum, item.is_select);
            }
        });
        et_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change reports the parsed count, and an empty box is reported as 1.
                // Typing "1" then "2" reports 1 and then 12, and clearing "3" reports 1.
                if (s.length() > 0) {
                    onItemClickSeclect.itemEditChange(positionI, Integer.valueOf(s.toString()), item.is_select);
                } else {
                    onItemClickSeclect.itemEditChange(positionI, 1, item.is_select);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This receives every row action. It is null until setOnItemClickSeclect is called.
     */
    private OnItemClickSeclect onItemClickSeclect;

    /**
     * In each call, select is the item's is_select at that moment. itemClick gets the toggle's new
     * state, itemReduce and itemAdd get the quantity EditText, and itemEditChange gets the parsed
     * count.
     */
    public interface OnItemClickSeclect {
        void itemClick(int position, boolean select, String goodCount);

        void itemReduce(int position, View view, boolean select);

        void itemAdd(int position, View view, boolean select);

        void itemEditChange(int position, int goodCount, boolean select);
    }

    public void setOnItemClickSeclect(OnItemClickSeclect onItemClickSeclect) {
        this.onItemClickSeclect = onItemClickSeclect;
    }

    /**
     * Every row uses the same layout, whatever the position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, WallShopcarBean item) {
        return R.layout.item_shop_car;
    }
}
