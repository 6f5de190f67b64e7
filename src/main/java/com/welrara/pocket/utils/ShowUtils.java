/*
 * Keeps the shown popup and its adapter in static fields, so each new popup first dismisses the
 * last one, and updatePopupWindow marks a row in whichever list is showing.
 */
package com.welrara.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.common.utils.SizeUtils;
import com.common.widget.popwindow.BasePopupWindow;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One list popup at a time under an anchor view: the choices of the quote screens.
 */
public class ShowUtils {

    /**
     * Public and shared by all callers; popupWindowDismiss sets it back to null.
     */
    public static BasePopupWindow popupWindow;
    private static ChoiceAdapter adapter;

    /** width and height in dp; selected is the text shown as chosen. */
    public static void showPopupWindow(Activity activity, View anchor, int width, int height, List<String> list,
                                       AdapterView.OnItemClickListener listener, String selected) {
        popupWindowDismiss();
        ListView listView = (ListView) activity.getLayoutInflater().inflate(R.layout.layout_popup_list, null);
        adapter = new ChoiceAdapter(activity, list);
        // indexOf gives -1 when selected is not in the list, which matches no row, as the
        // adapter's default does.
        adapter.selected = list.indexOf(selected);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        // dp2px turns the dp sizes into pixels; 200 dp at density 2 gives 400 px.
        popupWindow = new BasePopupWindow(listView, (int) SizeUtils.dp2px(activity, width),
                (int) SizeUtils.dp2px(activity, height));
        popupWindow.showAsDropDown(anchor);
    }

    /** Marks position as the chosen row. */
    public static void updatePopupWindow(int position) {
        if (adapter != null) {
            adapter.selected = position;
            adapter.notifyDataSetChanged();
        }
    }

    public static void popupWindowDismiss() {
        if (popupWindow != null) {
            // The fields are cleared before dismiss runs, so any code reached from dismiss finds
            // no popup showing and a nested popupWindowDismiss does nothing.
            BasePopupWindow window = popupWindow;
            popupWindow = null;
            adapter = null;
            window.dismiss();
        }
    }

    public static boolean isPopupWindowShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private static class ChoiceAdapter extends ArrayAdapter<String> {
        int selected = -1;

        ChoiceAdapter(Context context, List<String> list) {
            super(context, R.layout.item_popup_text, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            // Setting the selected flag lets the row's layout show the chosen look through its
            // state.
            tv.setSelected(position == selected);
            return tv;
        }
    }
}
