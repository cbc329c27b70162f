/*
 * At process start, reads the AppKey entry from the manifest meta-data and, when any meta-data
 * exists, attaches the Cheshmak SDK to the application and starts its tracker with that key. Any
 * exception is logged at debug level and startup continues.
 */
package b4a.cheshmak.wrapper;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import me.cheshmak.android.sdk.core.Cheshmak;

public class CheshmakApplication extends Application {

    private String tag = "cheshmak_b4a";

    @Override
    public void onCreate() {
        super.onCreate();

        // retrieves App Key from app's AndroidManifest.xml meta data
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                // A missing AppKey entry yields null, which is still passed to initTracker.
                String appKey = bundle.getString("AppKey");
                Log.d(tag, "appKey: " + appKey);
                Cheshmak.with(this);
                Cheshmak.initTracker(appKey);
            }

        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }
}
