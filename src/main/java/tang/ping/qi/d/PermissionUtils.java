/*
 * Asks for runtime permissions through XXPermissions. The callback runs only when every permission
 * is granted; otherwise a dialog offers to open the system settings page. For one channel,
 * requestPermissionsWithCheck also remembers denials in preferences. Later requests for a
 * remembered permission that is still not granted then show a toast and never ask the system
 * again.
 */
package tang.ping.qi.d;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import tang.ping.qi.R;

public class PermissionUtils {
    public static void requestPermissions(
        Activity activity,
        PermissionCallback callback,
        String... permissions) {
        // The channel comes from a string resource. Only an exact match sends the request through
        // the path that remembers denials.
        if ("vivo".equals(activity.getString(R.string.channel))) {
            requestPermissionsWithCheck(activity, callback, permissions);
        } else {
            XXPermissions permissionRequest = XXPermissions.with(activity);
            permissionRequest.permission(permissions);
            permissionRequest.request(new OnPermissionCallback() {
                // A single request can end in both a partial onGranted and onDenied. This flag
                // makes the first of them show the dialog and the other do nothing.
                boolean handled = false;

                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    // A partial grant does not call the callback, so callers can rely on onGranted
                    // meaning that every permission asked for is held.
                    if (allGranted) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    } else {
                        if (!handled) {
                            showPermissionDeniedDialog(activity, permissions);
                            handled = true;
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean neverAskAgain) {
                    if (!handled) {
                        showPermissionDeniedDialog(activity, permissions);
                        handled = true;
                    }
                }
            });
        }
    }

    public static void requestPermissionsWithCheck(
        Activity activity,
        PermissionCallback callback,
        String... permissions) {
        // Denial marks are stored as booleans keyed by permission name in the quanxian preference
        // file, so they outlast the app process.
        PreferenceStore store = new PreferenceStore(activity, "quanxian");
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                boolean hasDenied = store.getBoolean(permission, false);
                // The request is skipped only when the permission was marked before and is still
                // not granted. A permission the user later enabled in settings goes through.
                if (hasDenied && !XXPermissions.isGranted(activity, permission)) {
                    Toast.makeText(activity, "相关权限被拒绝，该功能无法正常使用，请到设置界面开启权限", Toast.LENGTH_SHORT).show();
                    // Any one blocked permission ends the whole call with a toast that tells the
                    // user to enable it in settings. No request is made and the callback is not
                    // called.
                    return;
                }
            }
        }

        XXPermissions permissionRequest = XXPermissions.with(activity);
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermissionCallback() {
            boolean handled = false;

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!handled) {
                        showPermissionDeniedDialog(activity, permissions);
                        handled = true;
                        // Each name in the list passed to the callback is marked, so the next call
                        // to this method checks them before it asks again.
                        for (String permission : permissions) {
                            store.putBoolean(permission, true);
                        }
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                if (!handled) {
                    showPermissionDeniedDialog(activity, permissions);
                    handled = true;
                    for (String permission : permissions) {
                        store.putBoolean(permission, true);
                    }
                }
            }
        });
    }

    /**
     * Asks whether to grant the permissions. No only closes the dialog, and yes closes it and
     * opens the system page for the listed permissions.
     */
    private static void showPermissionDeniedDialog(Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        builder.show();
    }

    /**
     * Called only after all the requested permissions are granted. Nothing is called back on
     * denial.
     */
    public interface PermissionCallback {
        void onGranted();
    }
}
