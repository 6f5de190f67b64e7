package com.welrara.pocket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.welrara.pocket.R;

/**
 * Looks up the MapView, image view and address text view of MapDetailActivity by layout id and
 * writes them into its package-private fields; unbind nulls them again. The one-argument
 * constructor searches from the window's decor view. findRequiredViewAsType throws when a view is
 * missing or of the wrong type.
 */
public class MapDetailActivity_ViewBinding implements Unbinder {
  private MapDetailActivity target;

  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapDetailActivity_ViewBinding(MapDetailActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MapDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.iv = null;
    target.tvAddress = null;
  }
}
