/*
 * Wraps a Cheshmak banner ad view as a B4A view object and forwards the ad SDK's callbacks to B4A
 * event subs. Initialize creates the banner on the calling activity, stores it as the wrapped
 * view, and registers a callback that raises one event per ad lifecycle change.
 */
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import me.cheshmak.android.sdk.advertise.BannerCallback;
import me.cheshmak.android.sdk.advertise.CheshmakBannerAd;

@BA.ShortName("CheshmakBannerAds")
@BA.ActivityObject
public class CheshmakBannerAds extends ViewWrapper<CheshmakBannerAd> {
    public void Initialize(final BA ba ) {
        final CheshmakBannerAd ad = new CheshmakBannerAd(ba.activity);
        setObject(ad);
        // The prefix is fixed rather than chosen by the caller, so B4A handlers must be named
        // cheshmak_banner_on_ plus the event.
        super.Initialize(ba, "cheshmak_banner_on");

        ad.setCallback(new BannerCallback() {
            @Override
            public void onAdLoaded() {
                // Loaded and failed go through raiseEvent directly, while the other five use
                // raiseEventFromDifferentThread with ad as sender and no arguments.
                ba.raiseEvent(CheshmakBannerAds.this.getObject(), "cheshmak_banner_on_loaded");
            }

            @Override
            public void onAdOpened() {
                ba.raiseEventFromDifferentThread(ad, null, 0, "cheshmak_banner_on_opened", false, null);
            }

            @Override
            public void onAdFailedToLoad() {
                ba.raiseEvent(CheshmakBannerAds.this.getObject(), "cheshmak_banner_on_failed");
            }

            @Override
            public void onAdClicked() {
                ba.raiseEventFromDifferentThread(ad, null, 0, "cheshmak_banner_on_clicked", false, null);
            }

            @Override
            public void onAdLeftApplication() {
                ba.raiseEventFromDifferentThread(ad, null, 0, "cheshmak_banner_on_left_application", false, null);
            }

            @Override
            public void onAdClosed() {
                ba.raiseEventFromDifferentThread(ad, null, 0, "cheshmak_banner_on_closed", false, null);
            }

            @Override
            public void onAdImpression() {
                ba.raiseEventFromDifferentThread(ad, null, 0, "cheshmak_banner_on_impression", false, null);
            }


        });
    }
}
