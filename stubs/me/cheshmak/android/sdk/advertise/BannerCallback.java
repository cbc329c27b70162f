// Stand-in for the Cheshmak SDK's BannerCallback (ad service, not rebuilt): what happens to a banner.
package me.cheshmak.android.sdk.advertise;

public interface BannerCallback {
	void onAdLoaded();
	void onAdOpened();
	void onAdFailedToLoad();
	void onAdClicked();
	void onAdLeftApplication();
	void onAdClosed();
	void onAdImpression();
}
