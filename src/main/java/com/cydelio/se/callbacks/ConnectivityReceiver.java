/*
 * Turns each connectivity broadcast into one true or false call on a single optional listener;
 * nothing happens when no listener is set. On API levels above 22 it inspects the active Network's
 * capabilities and counts Wi-Fi, cellular, Ethernet or Bluetooth transport as connected. Older
 * levels rely on NetworkInfo.isConnected.
 */
package com.cydelio.se.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class ConnectivityReceiver extends BroadcastReceiver {

    ConnectivityListener listener;

    public void setListener(ConnectivityListener listener){
        this.listener=listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected=false;

        // LOLLIPOP_MR1 is API 22, so this path runs from API 23, where getActiveNetwork is
        // available.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP_MR1) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            Network currentNetwork = connectivityManager.getActiveNetwork();
            // No active network reports false at once.
            if(currentNetwork==null){
                if (listener!=null) {
                    listener.onConnectivityChanged(false);
                }
                return;
            }
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(currentNetwork);

            // Null capabilities count as disconnected. Other transports, such as VPN-only, also
            // report false.
            if (listener!=null)
                isConnected = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH ));
            else
                return;
        }
        else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (listener != null)
                isConnected = activeNetwork != null && activeNetwork.isConnected();
            else
                return;
        }

        listener.onConnectivityChanged(isConnected);
    }

    public interface ConnectivityListener{
        void onConnectivityChanged(boolean status);
    }
}
