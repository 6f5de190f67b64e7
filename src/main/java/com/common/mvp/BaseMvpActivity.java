/*
 * Base for the app's screens. onCreate records the activity on ActivityStack, reads token, uid and
 * hashid from SPUtils, and builds the window by hand as a status-bar strip, a hidden 48 dp
 * NavigationBar and the subclass layout filling the rest, before calling the subclass hooks.
 * Dialogs all go through ScreenDialogs: the one- and two-button dialogs report to the
 * OnDialogViewClick, the share sheet to the OnShareClick and the picker to onOptionsSelectImp,
 * each read when the choice is made. onDestroy dismisses the progress dialog, unsubscribes
 * rxManager and takes the activity off the stack.
 */
package com.common.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.common.utils.ActivityStack;
import com.common.utils.SPUtils;
import com.common.widget.dialog.CommonDialog;
import com.common.widget.navigation.NavigationBar;
import com.welrara.pocket.R;

import java.util.ArrayList;

import butterknife.ButterKnife;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen. onCreate lays out the status bar view, the navigation bar and the
 * screen's layout, then runs the hooks in order: bindKnife, setStatusBar, setNavigation,
 * onViewCreated, doLogicFunc. Requests are added to rxManager and end with the screen.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {
    /**
     * Static, so a change applies to every screen.
     */
    public static int mPageSize = 10;

    protected Context context;
    protected String token;
    protected int uid;
    protected String hashid;
    protected CompositeSubscription rxManager = new CompositeSubscription();
    protected int mPageIndex = 1;
    /** 0 = refresh, 1 = load more */
    protected int mIsRefreshOrLoadMore = 0;
    protected boolean mIsHasNoData = false;
    protected NavigationBar m_navigationBar;
    protected View m_statusBar;
    /**
     * The last dialog opened by showOneDialog or showTwoDialog; each call replaces it.
     */
    protected Dialog builder;
    protected Bundle savedInstanceState;
    private Dialog progressDialog;
    private OnDialogViewClick onDialogViewClick;
    private OnShareClick onShareClick;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenterInstance();

    protected abstract void onViewCreated();

    protected abstract void doLogicFunc();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        ActivityStack.getInstance().push(this);
        // Read once here, so values saved later in the screen's life do not reach these fields.
        token = SPUtils.getShareString("USERTOKEN");
        uid = SPUtils.getShareInt("UID");
        hashid = SPUtils.getShareString("HASHID");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        m_statusBar = new View(this);
        m_statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        // statusBarHeight gives 0 when the platform dimen is missing, collapsing the strip.
        root.addView(m_statusBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight(this)));
        m_navigationBar = new NavigationBar(this);
        m_navigationBar.setVisibility(View.GONE);
        root.addView(m_navigationBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        // Inflated against root for its layout params but not attached; it is then added with
        // height 0 and weight 1 so it fills the height left below the two bars.
        View content = LayoutInflater.from(this).inflate(getLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // ButterKnife can bind only after setContentView has put the inflated layout in the
        // window.
        bindKnife();
        setStatusBar();
        setNavigation();
        onViewCreated();
        doLogicFunc();
    }

    static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * The screen's content starts under the system status bar, which m_statusBar colours.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Below API 19 the flag is not set, yet the strip above is still added at the platform
            // height.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setNavigation() {
    }

    /**
     * A white bar with dark words; its right buttons take dark or red words.
     */
    protected void setNavigationBack(String title) {
        showNavigation(title, R.color.white, R.color.Three_three);
    }

    /**
     * The red bar with white words (also 3 and 5).
     */
    protected void setNavigationBack2(String title) {
        showNavigation(title, R.color.navigation_background_color, R.color.white);
    }

    protected void setNavigationBack3(String title) {
        setNavigationBack2(title);
    }

    protected void setNavigationBack5(String title) {
        setNavigationBack2(title);
    }

    private void showNavigation(String title, int backgroundRes, int textRes) {
        m_navigationBar.setVisibility(View.VISIBLE);
        m_navigationBar.setColors(backgroundRes, textRes);
        m_navigationBar.setTitle(title);
    }

    public Bundle getSaveInstanceState() {
        return savedInstanceState;
    }

    protected Activity getActivity() {
        return this;
    }

    protected void onViewClicked(View v) {
    }

    public void attachClickListener(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    public void gotoActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressingDialog() {
        // A new dialog is made only when none is showing and the activity is not finishing, so
        // repeated calls do not stack dialogs.
        if ((progressDialog == null || !progressDialog.isShowing()) && !isFinishing()) {
            progressDialog = ScreenDialogs.progress(this);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so the next showProgressingDialog builds a fresh one.
        progressDialog = null;
    }

    public String getEditTextStr(EditText editText) {
        return editText.getText().toString().trim();
    }

    public String getTextViewStr(TextView textView) {
        return textView.getText().toString().trim();
    }

    public void setOnDialogViewClick(OnDialogViewClick onDialogViewClick) {
        this.onDialogViewClick = onDialogViewClick;
    }

    private final ScreenDialogs.Choice dialogChoice = new ScreenDialogs.Choice() {
        @Override
        public void chosen(int which) {
            if (onDialogViewClick == null) return;
            // Index 0 goes to leftViewClick; any other index goes to singleViewClick. With no
            // listener set the choice is dropped.
            if (which == 0) onDialogViewClick.leftViewClick();
            else onDialogViewClick.singleViewClick();
        }
    };

    public void showOneDialog(String title, String msg, String btn) {
        // Both dialog forms share dialogChoice, so whichever OnDialogViewClick is set when the
        // button is tapped gets the result.
        builder = ScreenDialogs.buttons(this, title, msg, null, btn, dialogChoice);
    }

    public void showTwoDialog(String title, String msg, String left, String right) {
        builder = ScreenDialogs.buttons(this, title, msg, left, right, dialogChoice);
    }

    public void showTwoDialogShaBiXiaozhu(String title, String msg, String left, String right) {
        showTwoDialog(title, msg, left, right);
    }

    public CommonDialog newCommonDialog(String msg) {
        return new CommonDialog(this, msg);
    }

    public void setOnShareClick(OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
    }

    /**
     * The share sheet: 微信, 朋友圈, QQ, reported to the OnShareClick set after it.
     */
    public void showShareButton() {
        // The labels' order fixes the indices in chosen: 0 maps to wechat, 1 to wethatCircle,
        // anything else to qq.
        ScreenDialogs.sheet(this, new String[]{"微信", "朋友圈", "QQ"}, new ScreenDialogs.Choice() {
            @Override
            public void chosen(int which) {
                if (onShareClick == null) return;
                if (which == 0) onShareClick.wechat();
                else if (which == 1) onShareClick.wethatCircle();
                else onShareClick.qq();
            }
        });
    }

    /**
     * A one-column picker of data; the choice reaches onOptionsSelectImp.
     */
    public void chosePickData(ArrayList<? extends IPickerViewData> data) {
        ScreenDialogs.picker(this, data, new ScreenDialogs.PickChoice() {
            @Override
            public void picked(int o1, int o2, int o3, View v) {
                // All three indices and the view are passed on unchanged to the overridable hook.
                onOptionsSelectImp(o1, o2, o3, v);
            }
        });
    }

    /**
     * Called when a list has loaded rows: the screen's own layout shows them, as no loading or
     * error cover is put over it.
     */
    public void statusContent() {
    }

    protected void onOptionsSelectImp(int options1, int options2, int options3, View view) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity.
        dismissProgressDialog();
        // After this, results still arriving on rxManager's subscriptions are not delivered to the
        // destroyed screen.
        rxManager.unsubscribe();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    public interface OnDialogViewClick {
        void leftViewClick();

        void singleViewClick();
    }

    public interface OnShareClick {
        void wechat();

        void wethatCircle();

        void qq();
    }
}
