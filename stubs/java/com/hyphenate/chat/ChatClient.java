// Stand-in for the helpdesk chat client. The chat service is not rebuilt: login() with the
// non-empty chat name and password that the shop server issued answers onSuccess and is
// remembered for isLoggedInBefore(); an empty name or password answers onError.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private String userName;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, Callback callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(-1, "在线客服账号为空");
            return;
        }
        this.userName = userName;
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return userName != null;
    }
}
