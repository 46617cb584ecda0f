package com.app.core.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device has a connected network. Java, so Kotlin reads it both as
 * {@code isConnected} and as {@code isConnected()}.
 */
@Singleton
public class NetworkHandler {
    private final Context context;

    @Inject
    public NetworkHandler(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
