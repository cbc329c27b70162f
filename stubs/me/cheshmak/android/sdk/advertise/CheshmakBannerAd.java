// Stand-in for the Cheshmak SDK's CheshmakBannerAd (ad service, not rebuilt): a plain placeholder
// that fetches no ad. Shown, it is loaded and seen, or fails when advertises are disabled; tapped,
// it is clicked, opened and leaves the application; removed, it is closed.
package me.cheshmak.android.sdk.advertise;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import me.cheshmak.android.sdk.core.Cheshmak;

public class CheshmakBannerAd extends TextView {
	private BannerCallback callback;

	public CheshmakBannerAd(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setClickable(true);
	}

	public void setCallback(BannerCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!Cheshmak.advertisesEnabled) {
			callback.onAdFailedToLoad();
			return;
		}
		setText(CheshmakAds.testMode ? "Test ad" : "Ad");
		callback.onAdLoaded();
		callback.onAdImpression();
	}

	@Override
	public boolean performClick() {
		callback.onAdClicked();
		callback.onAdOpened();
		callback.onAdLeftApplication();
		return super.performClick();
	}

	@Override
	protected void onDetachedFromWindow() {
		callback.onAdClosed();
		super.onDetachedFromWindow();
	}
}
