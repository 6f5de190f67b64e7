/*
 * A base fragment that wraps each screen's layout under a status bar strip and gives it shared
 * login data, dialogs and a progress spinner. onCreateView reads the token, uid and hashid from
 * SPUtils, builds a vertical LinearLayout holding the strip and the inflated layout, then runs the
 * subclass hooks in a fixed order. The dialog helpers delegate to ScreenDialogs and route each tap
 * to a listener held in a field, which may be set before or after the dialog is shown. The fields
 * mPageIndex, mIsRefreshOrLoadMore and mIsHasNoData hold the paging state that list subclasses
 * update. onDestroyView closes the spinner, and onDestroy ends every Rx subscription the subclass
 * added to rxManager.
 */
package com.common.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.common.utils.SPUtils;
import com.welrara.pocket.R;

import butterknife.ButterKnife;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the tab and page fragments. onCreateView inflates the layout under a status bar view,
 * then runs bindKnife, setStatusBar, onViewCreated(view) and doLogicFunc.
 */
public abstract class BaseMvpFragment extends Fragment {
    /**
     * The number of rows per page. It is static, so one value is shared by every fragment and
     * activity that reads it.
     */
    public static int mPageSize = 10;

    protected Context context;
    protected View view;
    protected String token;
    protected int uid;
    protected String hashid;
    /**
     * Subclasses add their request subscriptions here, and onDestroy unsubscribes them all
     * together. After that call, RxJava 1 unsubscribes any subscription added later at once.
     */
    protected CompositeSubscription rxManager = new CompositeSubscription();
    /**
     * Pages are counted from 1, so the first request sends 1.
     */
    protected int mPageIndex = 1;
    /** 0 = refresh, 1 = load more */
    protected int mIsRefreshOrLoadMore = 0;
    protected boolean mIsHasNoData = false;
    protected View m_statusBar;
    /**
     * This is false while the view exists and true from onDestroyView on. Subclasses can check it
     * before touching views from a late callback.
     */
    protected boolean isDestory;
    /**
     * This is the spinner currently open, or null; dismissProgressDialog always resets it to null.
     */
    private Dialog progressDialog;
    private BaseMvpActivity.OnDialogViewClick onDialogViewClick;
    private BaseMvpActivity.OnShareClick onShareClick;
    private Kefu kefu;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenterInstance();

    protected abstract void onViewCreated(View view);

    protected abstract void doLogicFunc();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The session values are read again each time the view is created, so a rebuilt view picks
        // up a new login. Missing keys give "" and 0.
        context = getActivity();
        isDestory = false;
        token = SPUtils.getShareString("USERTOKEN");
        uid = SPUtils.getShareInt("UID");
        hashid = SPUtils.getShareString("HASHID");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        m_statusBar = new View(context);
        m_statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
        // The strip starts at height 0, and setStatusBar gives it its real height after the layout
        // is built.
        root.addView(m_statusBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // The layout is inflated against root without being attached. This lets its own layout
        // params be resolved before the next line adds it with a weight of 1, so it fills the
        // space below the strip.
        view = inflater.inflate(getLayoutId(), root, false);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The hooks run in this order: ButterKnife binds first, so onViewCreated and doLogicFunc
        // can use the bound fields.
        bindKnife();
        setStatusBar();
        onViewCreated(view);
        doLogicFunc();
        return root;
    }

    public void bindKnife() {
        ButterKnife.bind(this, view);
    }

    /**
     * Gives the status bar view the height of the system status bar.
     */
    protected void setStatusBar() {
        // The existing params object is changed in place. No new params are set because the view
        // has not been laid out yet.
        m_statusBar.getLayoutParams().height = BaseMvpActivity.statusBarHeight(context);
    }

    /**
     * 设置启用沉浸式模式: the fragment draws under the system status bar.
     */
    protected void setStatusBar2() {
        // getActivity() is null once the fragment is detached, and then this does nothing.
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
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
        startActivity(new Intent(context, clazz));
    }

    public void showToastMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressingDialog() {
        // A new spinner is created only if none is showing and the activity is alive and not
        // finishing. This keeps two spinners from stacking.
        if ((progressDialog == null || !progressDialog.isShowing()) && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog = ScreenDialogs.progress(context);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so the next
        // showProgressingDialog builds a new dialog.
        progressDialog = null;
    }

    /**
     * Called when a list has loaded rows: the fragment's own layout shows them, as no loading or
     * error cover is put over it.
     */
    public void statusContent() {
    }

    public void setOnDialogViewClick(BaseMvpActivity.OnDialogViewClick onDialogViewClick) {
        this.onDialogViewClick = onDialogViewClick;
    }

    public void showTwoDialog(String title, String msg, String left, String right) {
        ScreenDialogs.buttons(context, title, msg, left, right, new ScreenDialogs.Choice() {
            @Override
            public void chosen(int which) {
                if (onDialogViewClick == null) return;
                // Index 0 is the left button. Index 1, for the right or only button, goes to
                // singleViewClick.
                if (which == 0) onDialogViewClick.leftViewClick();
                else onDialogViewClick.singleViewClick();
            }
        });
    }

    /**
     * This behaves the same as showTwoDialog.
     */
    public void showTwoDialogShaBiXiaozhu(String title, String msg, String left, String right) {
        showTwoDialog(title, msg, left, right);
    }

    public void setOnShareClick(BaseMvpActivity.OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
    }

    public void showShareButton() {
        ScreenDialogs.sheet(context, new String[]{"微信", "朋友圈", "QQ"}, new ScreenDialogs.Choice() {
            @Override
            public void chosen(int which) {
                if (onShareClick == null) return;
                // The index follows the order of the items: WeChat, Moments, QQ.
                if (which == 0) onShareClick.wechat();
                else if (which == 1) onShareClick.wethatCircle();
                else onShareClick.qq();
            }
        });
    }

    public void setKefu(Kefu kefu) {
        this.kefu = kefu;
    }

    /**
     * The customer-service sheet: 语音 (a call) or 文字 (chat), reported to the Kefu set after it.
     */
    public void showKeFuDialog() {
        ScreenDialogs.sheet(context, new String[]{"语音", "文字"}, new ScreenDialogs.Choice() {
            @Override
            public void chosen(int which) {
                if (kefu == null) return;
                if (which == 0) kefu.yuyin();
                else kefu.wenzi();
            }
        });
    }

    @Override
    public void onDestroyView() {
        isDestory = true;
        // The spinner is closed before the view goes away, so it does not outlive the window it
        // belongs to.
        dismissProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // This runs in onDestroy, not onDestroyView, so requests keep running while only the view
        // is torn down.
        rxManager.unsubscribe();
        super.onDestroy();
    }

    public interface OnDialogViewClick extends BaseMvpActivity.OnDialogViewClick {
    }

    public interface OnShareClick extends BaseMvpActivity.OnShareClick {
    }

    public interface Kefu {
        void yuyin();

        void wenzi();
    }
}
