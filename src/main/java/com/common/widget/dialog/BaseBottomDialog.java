package com.common.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that rises from the bottom of the screen and shows the layout given to newInstance.
 * Callers look its views up through getDialog().findViewById once show has run.
 */
public class BaseBottomDialog extends DialogFragment {
    private static final String LAYOUT = "layout";

    public static BaseBottomDialog newInstance(int layoutRes) {
        BaseBottomDialog dialog = new BaseBottomDialog();
        Bundle args = new Bundle();
        args.putInt(LAYOUT, layoutRes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getArguments().getInt(LAYOUT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Shows the dialog at once, so that getDialog() is set when show returns. */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        manager.executePendingTransactions();
    }
}
