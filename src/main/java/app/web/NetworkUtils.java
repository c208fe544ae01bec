/*
 * Reports whether the device lacks a usable network connection.
 */
package app.web;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils {

    public static boolean isNetworkUnavailable(Context context) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // True when there is no active network, or when it is not available or not connected; each
        // term calls getActiveNetworkInfo again.
        return connectivityManager.getActiveNetworkInfo() == null ||
            !connectivityManager.getActiveNetworkInfo().isAvailable() ||
            !connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
