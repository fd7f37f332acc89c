// Stand-in for XXPermissions (com.hjq.permissions), which is not served here: checks through ContextCompat and requests through the activity (ActivityCompat / the activity-result registry).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every name gets a plain runtime check; XXPermissions checks special permissions such
            // as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE through their own system APIs.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        return isGranted(context, flatten(permissions).toArray(new String[0]));
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(mPermissions, permissions);
        return this;
    }

    public XXPermissions permission(String[]... permissions) {
        mPermissions.addAll(flatten(permissions));
        return this;
    }

    /** Asks for the permissions not yet held and reports the outcome to the callback. */
    public void request(final OnPermissionCallback callback) {
        final List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        final Activity activity = findActivity(mContext);
        if (!(activity instanceof ComponentActivity)) {
            // Without an activity there is nobody to ask; the missing permissions count as refused.
            callback.onDenied(missing, false);
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // Special permissions go through this same runtime request; XXPermissions sends the user
        // to their settings pages instead.
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : mPermissions) {
                        if (isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, never);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static List<String> flatten(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            Collections.addAll(all, group);
        }
        return all;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
