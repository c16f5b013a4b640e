// Stand-in for the Google Mobile Ads SDK's NativeAdView, which no registry here serves: it keeps
// the asset views and the ad it is handed, and tracks no clicks or impressions.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

	/**
	 * Unlike the SDK's NativeAdView, which has getters for these views and the ad, this stub
	 * offers setters only.
	 */
	private View headlineView, bodyView, callToActionView, iconView, storeView, advertiserView, starRatingView;
	private MediaView mediaView;
	private NativeAd nativeAd;

	public NativeAdView(Context context, AttributeSet attrs) {

		super(context, attrs);
	}

	public void setHeadlineView(View view) {

		headlineView = view;
	}

	public void setBodyView(View view) {

		bodyView = view;
	}

	public void setCallToActionView(View view) {

		callToActionView = view;
	}

	public void setMediaView(MediaView view) {

		mediaView = view;
	}

	public void setIconView(View view) {

		iconView = view;
	}

	public void setStoreView(View view) {

		storeView = view;
	}

	public void setAdvertiserView(View view) {

		advertiserView = view;
	}

	public void setStarRatingView(View view) {

		starRatingView = view;
	}

	public void setNativeAd(NativeAd ad) {

		nativeAd = ad;
	}
}
