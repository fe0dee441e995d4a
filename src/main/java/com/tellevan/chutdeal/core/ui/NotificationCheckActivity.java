/*
 * Short-lived entry activity that forwards the data URI of an incoming intent and then finishes at
 * once. If the application reports that it is both in the foreground and running the main
 * activity, the URI goes straight to LinkOpener.open. Otherwise the app's launcher intent is
 * started with action MAIN and the URI attached as its data.
 */
package com.tellevan.chutdeal.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.tellevan.chutdeal.CDApplication;
import com.tellevan.chutdeal.base.AppLifecycleApplication;
import com.tellevan.chutdeal.util.LinkOpener;
import com.tellevan.chutdeal.util.Logger;

public final class NotificationCheckActivity extends Activity {
    private static final        String TAG = NotificationCheckActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        Intent intent = this.getIntent();
        Uri scheme = null;
        if(intent != null) {
            scheme = intent.getData();
        }

        AppLifecycleApplication app = CDApplication.Companion.getInstance(this);
        // Both conditions must hold; being in the foreground without the main activity alive, or
        // the reverse, takes the relaunch path.
        boolean isRunning = app.isForeground() && app.isMainRunning();
        if(isRunning) {
            Logger.error(TAG, "isRunning : true");
            if (scheme != null) {
                String uri = scheme.toString();
                LinkOpener.open(this, uri);
            }
            this.finish();
        } else {
            Logger.error(TAG, "isRunning : false");


            PackageManager packageManager = this.getPackageManager();
            String packageName = this.getPackageName();
            Intent mainIntent = packageManager.getLaunchIntentForPackage(packageName);
            mainIntent.setAction("android.intent.action.MAIN");
            if(scheme != null) {
                mainIntent.setData(scheme);
            }

            this.startActivity(mainIntent);
            this.finish();
        }

    }
}
