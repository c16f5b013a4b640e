// Stand-in for the Google Mobile Ads SDK's MediaView, which no registry here serves: an empty
// frame where the SDK would play the ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK's MediaView, this has no setMediaContent.
 */
public class MediaView extends FrameLayout {

	public MediaView(Context context, AttributeSet attrs) {

		super(context, attrs);
	}
}
