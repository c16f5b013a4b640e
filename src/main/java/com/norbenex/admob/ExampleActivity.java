/*
 * Inflates the example layout, then drives its NativeAdViewContainer through Init, two AddAd calls
 * pairing ads with unit names, SetDisplay and ShowAd; the tests start from the screen this leaves.
 */
package com.norbenex.admob;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.norbenex.R;

/**
 * Does the host game's part: sets up a container, queues two stand-in ads and shows the first.
 */
public class ExampleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.example);

		NativeAdViewContainer container = findViewById(R.id.ad_container);

		container.Init(1, com.norbenex.lib.R.drawable.native_button);
		// The first ad carries every asset; the second lacks advertiser, price and icon and is
		// rated 0.0.
		container.AddAd(new NativeAd("Puzzle Garden: Grow and Match Flowers", "Match flowers, grow a garden and unlock new seeds.", "Install now", "Example Studio", "Play Store", "Free", 4.5, new NativeAd.Image(new ColorDrawable(Color.RED))), "unit-1");
		container.AddAd(new NativeAd("Second ad", "Another body.", "Open", null, "Play Store", null, 0.0, null), "unit-2");
		// In order: top margin 20, left margin 20, width 280, height 380, then the text colour and
		// the button-label colour.
		container.SetDisplay(20, 20, 280, 380, "#FF212121", "#FFFFFFFF");
		container.ShowAd();
	}
}
