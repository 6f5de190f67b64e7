/*
 * Runs a camera QR code scanner screen that shows each decoded result as a toast. The activity
 * registers itself with the layout's ZXingView as its delegate, so decoded text comes back through
 * onScanQRCodeSuccess. doLogicFunc sets up the listeners, the scan style, the start of spotting
 * and a help button on the right. The camera is opened in onStart and released in onStop, and
 * onDestroy stops spotting and tears down the view. A successful scan vibrates and stops spotting,
 * so no further codes are decoded on this screen after the first.
 */
package com.welrara.pocket.sao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.utils.LogUtils;
import com.common.utils.ScreenUtils;
import com.common.widget.navigation.WidgetButton;
import com.qrcode.core.QRCodeView;
import com.qrcode.core.ZXingView;
import com.welrara.pocket.R;

public class QRCodeActivity extends BaseMvpActivity implements QRCodeView.Delegate {

    private ZXingView zvScan;
    /**
     * Content of the help dialog. It is inflated once without a parent, so the same view is put
     * into the dialog window each time it is shown.
     */
    private View hintView;
    private ImageView btnClose;
    /**
     * Help dialog, created on the first press of the help button and reused on later presses.
     */
    private AlertDialog builder;//提示

    @Override
    protected void onViewCreated() {
        zvScan = (ZXingView) findViewById(R.id.zv_scan);
        btnClose = (ImageView) findViewById(R.id.iv_back);
        hintView = View.inflate(context, R.layout.dialog_hint, null);
    }

    @Override
    protected void doLogicFunc() {
        ScreenUtils.translateStatusBar(this);
        setListener();
        setRightNavigationText();
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("扫码开锁");
    }

    /**
     * The delegate is set before spotting starts so that the first decode already has a receiver.
     * Only the close icon is attached to the base click handling.
     */
    protected void setListener() {
        zvScan.setDelegate(this);
        zvScan.changeToScanQRCodeStyle();
        zvScan.startSpot();
        attachClickListener(btnClose);
    }

    protected void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton rightMenu = new WidgetButton(this, R.string.usehelp);
        rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        m_navigationBar.setRightMenu(rightMenu);
    }

    /**
     * btnClose is the only view attached for clicks, so any click arriving here means close,
     * handled as a back press.
     */
    @Override
    protected void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        showToastMsg("扫描结果为：" + result);
        vibrate();
        // The camera stays open until onStop.
        zvScan.stopSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.i("打开相机出错");
    }

    @Override
    public void onStart() {
        super.onStart();
        zvScan.startCamera();
        zvScan.showScanRect();
    }

    /**
     * The camera is released before the superclass runs its own stop handling.
     */
    @Override
    public void onStop() {
        zvScan.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        zvScan.stopSpot();
        zvScan.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }


    /**
     * show() runs before the window is set up, so the dialog has already built its default content
     * by then and setContentView swaps that for hintView. On later calls the same view is set
     * again and the close listener is replaced.
     */
    private void showDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(context).create();
            builder.setCancelable(true);
            builder.show();
        } else {
            builder.show();
        }
        Window window = builder.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);    //这儿设置可以输入
        window.setContentView(hintView);
        // A transparent window background means only hintView's own drawing is visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        hintView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }


    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; the activity and the scanner view drive everything on this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold zv_scan as a ZXingView and iv_back as an ImageView, because
        // onViewCreated casts both.
        return R.layout.dialog_qrcode;
    }

}
