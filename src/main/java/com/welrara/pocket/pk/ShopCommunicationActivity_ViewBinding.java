/*
 * Binds ShopCommunicationActivity's five view fields by id from a root view and clears them again
 * in unbind. An activity can be bound directly through its decor view. Each lookup is required and
 * typed. unbind works once and throws if called again.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ShopCommunicationActivity_ViewBinding implements Unbinder {
    private ShopCommunicationActivity target;

    public ShopCommunicationActivity_ViewBinding(ShopCommunicationActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCommunicationActivity_ViewBinding(ShopCommunicationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the stated class, naming the
        // field in the message.
        target.tvSaleSkill = Utils.findRequiredViewAsType(source, R.id.tv_sale_skill, "field 'tvSaleSkill'", TextView.class);
        target.tvMenberService = Utils.findRequiredViewAsType(source, R.id.tv_menber_service, "field 'tvMenberService'", TextView.class);
        target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopCommunicationActivity target = this.target;
        // Guards against double unbind: target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, including the image view and title.
        target.tvSaleSkill = null;
        target.tvMenberService = null;
        target.tvShopManage = null;
        target.ivImg = null;
        target.tvTitle = null;
    }
}
