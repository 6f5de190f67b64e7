/*
 * Binds PkFragment's view fields to views in the given root. The constructor looks up each
 * required view by id and type and stores it on the fragment. unbind nulls the same fields and
 * drops the fragment reference, which makes the binding one-shot: a second unbind throws.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.StarBarView;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class PkFragment_ViewBinding implements Unbinder {
    private PkFragment target;

    /**
     * source is the root searched for every id; all seven lookups must succeed or construction
     * fails partway.
     */
    public PkFragment_ViewBinding(PkFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class throws; the quoted field name goes into that
        // error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.starbar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'starbar'", StarBarView.class);
        target.tvInfoWeifu = Utils.findRequiredViewAsType(source, R.id.tv_info_weifu, "field 'tvInfoWeifu'", TextView.class);
        target.tvJiliRule = Utils.findRequiredViewAsType(source, R.id.tv_jili_rule, "field 'tvJiliRule'", TextView.class);
        target.tvJifenRule = Utils.findRequiredViewAsType(source, R.id.tv_jifen_rule, "field 'tvJifenRule'", TextView.class);
        target.tvShopCommunication = Utils.findRequiredViewAsType(source, R.id.tv_shop_communication, "field 'tvShopCommunication'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can be cleared after the member reference is gone.
        PkFragment target = this.target;
        // A second unbind finds null here and fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the fragment holds no views after unbind.
        target.tvName = null;
        target.starbar = null;
        target.tvInfoWeifu = null;
        target.tvJiliRule = null;
        target.tvJifenRule = null;
        target.tvShopCommunication = null;
        target.recyclerview = null;
    }
}
