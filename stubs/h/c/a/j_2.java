// Stand-in for XXPermissions (h.c.a.j_2 as this app names it; it needs androidx, which is not served here).
// The system's permission dialog belongs to the device: here a request is answered from the grants the app
// holds now.
package h.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j_2 {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) {
        this.activity = activity;
    }

    // isGranted
    public static boolean d(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // with
    public static j_2 l(Activity activity) {
        return new j_2(activity);
    }

    // permission
    public j_2 g(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    // request
    public void h(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (d(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.a(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.b(denied, false);
        }
    }

    // startPermissionActivity: the app's settings page, for a result with request code 1025
    public static void j(Activity activity, List<String> permissions) {
        Uri app = Uri.fromParts("package", activity.getPackageName(), null);
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app), 1025);
    }
}
