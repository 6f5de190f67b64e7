// Stand-in for the helpdesk UI's IntentBuilder. The chat service is not rebuilt: the Intent
// opens the plain stand-in screen ChatActivity.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    private final Intent intent;

    public IntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setServiceIMNumber(String number) {
        intent.putExtra(ChatActivity.EXTRA_SERVICE, number);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra(ChatActivity.EXTRA_TITLE, title);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo info) {
        return this;
    }

    public IntentBuilder setShowUserNick(boolean show) {
        return this;
    }

    public Intent build() {
        return intent;
    }
}
