package com.pelrotor.android.network;

import android.content.Context;
import android.net.ConnectivityManager;

/** Looks up system services. */
public final class SystemServiceUtils {

    /** Returns the context's ConnectivityManager. */
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
