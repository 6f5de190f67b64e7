/*
 * Web view screen driven by its launch intent: the MAIN_URL extra gives the page to load, and the
 * TITILE extra, whose key is "TITLE", gives the back-bar title.
 */
package com.welrara.pocket;

import com.common.base.BaseWebViewActivity;

public class BaseUrlURLActivity extends BaseWebViewActivity {
    public static final String TITILE = "TITLE";
    public static final String MAIN_URL = "main_url";

    @Override
    public void dolocgicFunc() {
        String url = getIntent().getStringExtra(MAIN_URL);
        webView.loadUrl(url);
    }

    @Override
    protected void setNavigation() {
        String title = getIntent().getStringExtra(TITILE);
        setNavigationBack2(title);
    }

}
