// Stand-in for AndPermission 1.0.x: called when the system says a rationale should be shown.
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
