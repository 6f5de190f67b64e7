/*
 * Binds the fragment's listView and fragmentContainer fields to views found by id in the given
 * source view, and clears them on unbind. The field descriptions are passed along for the error
 * raised when a view is missing or has the wrong type.
 */
package com.welrara.pocket.sort;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class SortDetailsFrament_ViewBinding implements Unbinder {
    private SortDetailsFrament target;

    public SortDetailsFrament_ViewBinding(SortDetailsFrament target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SortDetailsFrament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target makes unbind a one-time call; any call after it throws.
        this.target = null;

        target.listView = null;
        target.fragmentContainer = null;
    }
}
