// Stand-in screen for the helpdesk chat. Online customer service is not rebuilt here: the
// screen only says so, under the title the caller gave.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SERVICE = "service";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(32, 32, 32, 32);
        text.setText((title != null ? title + "\n\n" : "") + "在线客服在此为替身，暂不可用");
        setContentView(text);
    }
}
