package com.pelrotor.android.network;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks permissions granted to this app. */
public final class PermissionUtils {

    /** Returns true when the permission is granted to this app. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
