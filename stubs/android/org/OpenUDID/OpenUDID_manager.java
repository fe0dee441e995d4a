/*
 * Stand-in for OpenUDID's OpenUDID_manager (a source file, served by no registry): the members that CDApplication
 * calls. sync() keeps one device id per install in the app's preferences: ANDROID_ID, or a random one without it.
 */
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class OpenUDID_manager {
    private static String openUDID;

    public static boolean isInitialized() {
        return openUDID != null;
    }

    public static String getOpenUDID() {
        return openUDID;
    }

    public static void sync(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
        openUDID = prefs.getString("openudid", null);
        if (openUDID == null) {
            openUDID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (openUDID == null) openUDID = UUID.randomUUID().toString();
            prefs.edit().putString("openudid", openUDID).apply();
        }
    }
}
