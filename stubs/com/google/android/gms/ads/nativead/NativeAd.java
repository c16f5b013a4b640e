// Stand-in for the Google Mobile Ads SDK's NativeAd, which no registry here serves: an ad that
// holds the assets the host hands it. It loads nothing and reports nothing.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * The SDK's NativeAd is abstract and comes from an ad loader; this stub has a public constructor
 * so code can build ads from plain values.
 */
public class NativeAd {

	public static class Image {

		private final Drawable drawable;

		public Image(Drawable drawable) {

			this.drawable = drawable;
		}

		public Drawable getDrawable() {

			return drawable;
		}
	}

	private final String headline, body, callToAction, advertiser, store, price;
	private final Double starRating;
	private final Image icon;

	public NativeAd(String headline, String body, String callToAction, String advertiser, String store, String price, Double starRating, Image icon) {

		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
		this.advertiser = advertiser;
		this.store = store;
		this.price = price;
		this.starRating = starRating;
		this.icon = icon;
	}

	public String getHeadline() {

		return headline;
	}

	public String getBody() {

		return body;
	}

	public String getCallToAction() {

		return callToAction;
	}

	public String getAdvertiser() {

		return advertiser;
	}

	public String getStore() {

		return store;
	}

	public String getPrice() {

		return price;
	}

	public Double getStarRating() {

		return starRating;
	}

	public Image getIcon() {

		return icon;
	}

	/** The stand-in holds no resources to release. */
	public void destroy() {
	}
}
