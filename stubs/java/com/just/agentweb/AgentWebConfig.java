// Stand-in for AgentWeb's config: debug() turns on WebView content debugging.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
