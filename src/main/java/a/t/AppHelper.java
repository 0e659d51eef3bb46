package a.t;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.InterstitialAd;

/**
 * App-wide helper: the one shared interstitial, the "ads allowed" check, and the chat-locker flags.
 */
public final class AppHelper {
    /**
     * The one shared interstitial. SplashActivity creates it; every other screen shows it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Ads are allowed only while a network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Stores the chat-locker flags in SharedPreferences "chat_locker": isChatAdded and
     * isLaunchedForAdd.
     */
    public static void saveChatLockerFlags(Context context, String isChatAdded, String isLaunchedForAdd) {
        SharedPreferences.Editor editor = context.getSharedPreferences("chat_locker", Context.MODE_PRIVATE).edit();
        editor.putString("isChatAdded", isChatAdded);
        editor.putString("isLaunchedForAdd", isLaunchedForAdd);
        editor.apply();
    }
}
