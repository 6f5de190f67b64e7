// Stand-in for AndPermission 1.0.x: handed to a RationaleListener; resume() asks the system,
// cancel() reports the request as refused.
package com.yanzhenjie.permission;

public interface Rationale {
    void resume();

    void cancel();
}
