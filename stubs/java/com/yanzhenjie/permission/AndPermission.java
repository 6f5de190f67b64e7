// Stand-in for AndPermission's old 1.0.x static-result API (no served version has it).
// Asks the system through ActivityCompat / the support Fragment; results come back through
// the caller's onRequestPermissionsResult, and already-granted or refused-at-rationale requests
// go to the target's @PermissionYes / @PermissionNo method.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity, null);
    }

    public static Request with(Fragment fragment) {
        return new Request(null, fragment);
    }

    /** Splits the system result and calls onSucceed when all were granted, else onFailed. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permissions[i]);
        }
        // An empty result means the request was interrupted: nothing was granted.
        if (denied.isEmpty() && !granted.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }

    /** True when a denied permission is no longer explained to the user (never ask again). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    public static class Request {
        private final Activity activity;
        private final Fragment fragment;
        private int requestCode;
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;

        Request(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public void send() {
            Context context = activity != null ? activity : fragment.getContext();
            final List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
            if (denied.isEmpty()) {
                callAnnotated(PermissionYes.class);
                return;
            }
            boolean explain = false;
            for (String p : denied) {
                explain |= activity != null ? ActivityCompat.shouldShowRequestPermissionRationale(activity, p)
                        : fragment.shouldShowRequestPermissionRationale(p);
            }
            if (explain && rationaleListener != null) {
                rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                    @Override
                    public void resume() {
                        ask(denied);
                    }

                    @Override
                    public void cancel() {
                        callAnnotated(PermissionNo.class);
                    }
                });
            } else {
                ask(denied);
            }
        }

        private void ask(List<String> list) {
            String[] array = list.toArray(new String[0]);
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, array, requestCode);
            } else {
                fragment.requestPermissions(array, requestCode);
            }
        }

        /** Calls the target's no-argument method annotated with this request code, if any. */
        private void callAnnotated(Class<? extends Annotation> type) {
            Object target = activity != null ? activity : fragment;
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Annotation a = m.getAnnotation(type);
                    // Only no-argument methods match here, so an annotated method that takes the
                    // permission list, as AndPermission 1.0.x allows, is skipped and never called
                    // by this stub.
                    if (a == null || m.getParameterTypes().length != 0) {
                        continue;
                    }
                    int code = a instanceof PermissionYes ? ((PermissionYes) a).value() : ((PermissionNo) a).value();
                    if (code != requestCode) {
                        continue;
                    }
                    try {
                        m.setAccessible(true);
                        m.invoke(target);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
