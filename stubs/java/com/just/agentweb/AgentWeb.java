// Stand-in for AgentWeb 4.x (the support-library WebView wrapper, not served): the chain the
// callers use ends in go(url), which loads the url in a plain WebView added to the given parent.
// http(s) links stay in the WebView; other schemes are not handed to other apps. When the main
// page fails, the given error layout replaces the WebView.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;
    private final WebCreator webCreator;

    private AgentWeb(Builder b) {
        final ViewGroup parent = b.parent;
        webView = new WebView(parent.getContext());
        final int errorLayout = b.errorLayout;
        webView.setWebViewClient(new WebViewClient() {
            private View errorView;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                return !"http".equals(scheme) && !"https".equals(scheme);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (errorView != null) {
                    parent.removeView(errorView);
                    errorView = null;
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && errorLayout != -1 && errorView == null) {
                    view.setVisibility(View.GONE);
                    errorView = LayoutInflater.from(view.getContext()).inflate(errorLayout, parent, false);
                    parent.addView(errorView, view.getLayoutParams());
                }
            }
        });
        parent.addView(webView, b.index, b.layoutParams);
        webCreator = new WebCreator(webView);
    }

    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class Builder {
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout = -1;

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = params;
            return this;
        }

        /** The progress indicator is not drawn here. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            return this;
        }

        /** Only DISALLOW is used: other apps are never opened (see the WebViewClient). */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
