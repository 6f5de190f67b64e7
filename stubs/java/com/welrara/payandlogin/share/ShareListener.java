// Stand-in for the share module's result listener (see ShareUtil).
package com.welrara.payandlogin.share;

public interface ShareListener {
    void shareSuccess();

    void shareFailure(Exception e);

    void shareCancel();
}
