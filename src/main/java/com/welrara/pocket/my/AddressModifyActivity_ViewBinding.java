/*
 * Connects `AddressModifyActivity`'s view fields to the views in its layout and clears them again.
 * Constructing a binding looks up each view by id and assigns it to the matching field. `unbind`
 * later sets them all back to null.
 */
package com.welrara.pocket.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class AddressModifyActivity_ViewBinding implements Unbinder {
  private AddressModifyActivity target;

  public AddressModifyActivity_ViewBinding(AddressModifyActivity target) {
    // Searches the window's decor view, so it finds every view of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddressModifyActivity_ViewBinding(AddressModifyActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with an error naming the field if the id is missing or the
    // view has the wrong type, so the layout must contain all ten ids.
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rl_choose_address = Utils.findRequiredViewAsType(source, R.id.rl_choose_address, "field 'rl_choose_address'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressModifyActivity target = this.target;
    // The target is cleared before the fields, so a second `unbind` call reaches this check and
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerson = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvPlace = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.etAddressDetails = null;
    target.tvAdd = null;
    target.rl_choose_address = null;
  }
}
