// Stand-in for the helpdesk chat client. The chat sign-in service is not rebuilt: login()
// answers through the callback's onError and no one is ever logged in.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, Callback callback) {
        callback.onError(-1, "在线客服服务在此不可用");
    }

    public boolean isLoggedInBefore() {
        return false;
    }
}
