/*
 * Base for screens that show one web page. It supplies the activity_base_webview layout and no
 * presenter, finds webView with JavaScript and DOM storage on in onViewCreated, then sends
 * doLogicFunc to the subclass's dolocgicFunc, which the base's hook order runs only after webView
 * is set up.
 */
package com.common.base;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * A screen showing one web page in webView; the subclass loads it in dolocgicFunc.
 */
public abstract class BaseWebViewActivity extends BaseMvpActivity {
    protected WebView webView;

    public abstract void dolocgicFunc();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void doLogicFunc() {
        dolocgicFunc();
    }
}
