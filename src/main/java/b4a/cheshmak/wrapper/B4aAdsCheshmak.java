/*
 * Exposes three calls to B4A code under the name CheshmakAds: switch the Cheshmak ad SDK into test
 * mode, or enable or disable advertising globally.
 */
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;

import me.cheshmak.android.sdk.advertise.CheshmakAds;
import me.cheshmak.android.sdk.core.Cheshmak;

@BA.ShortName("CheshmakAds")
public class B4aAdsCheshmak {
    public void setTestMode() {
        CheshmakAds.setTestMode(true);
    }

    public void enableAdvertises() {
        Cheshmak.enableAdvertises();
    }

    public void disableAdvertises() {
        Cheshmak.disableAdvertises();
    }
}
