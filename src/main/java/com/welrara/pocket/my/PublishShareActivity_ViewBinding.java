/*
 * Binds the seven view fields of a PublishShareActivity to views looked up by id in a source view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as the source, so it only finds views once the content view is in place.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has a different
 * type, so each lookup fails fast instead of leaving a null field.
 */
package com.welrara.pocket.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class PublishShareActivity_ViewBinding implements Unbinder {
  private PublishShareActivity target;

  public PublishShareActivity_ViewBinding(PublishShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishShareActivity_ViewBinding(PublishShareActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etQihao = Utils.findRequiredViewAsType(source, R.id.et_qihao, "field 'etQihao'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and then nulling the field makes a second unbind call throw
    // instead of silently repeating the work.
    PublishShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etName = null;
    target.etQihao = null;
    target.tvContent = null;
    target.etContent = null;
    target.rvPic = null;
    target.ivAdd = null;
  }
}
