/*
 * Robolectric tests of NativeAdViewContainer, each starting from the example activity's screen
 * with two ads queued and the first shown. They check the shown headline and button drawable, how
 * the queue hands back units and destroys replaced ads, which views each asset fills or hides, and
 * how SetDisplay maps its arguments.
 */
package com.norbenex.admob;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.norbenex.R;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewContainerTest {

	/**
	 * Counts destroy calls so tests can see when the container releases an ad; the stub's own
	 * destroy does nothing.
	 */
	static class CountingAd extends NativeAd {

		int destroyed;

		CountingAd(String headline) {

			super(headline, "Body", "Go", "Advertiser", null, null, null, null);
		}

		@Override
		public void destroy() {

			destroyed++;
		}
	}

	/**
	 * JUnit makes a new instance per test, so each test gets its own activity, already run through
	 * onCreate by setup.
	 */
	private final NativeAdViewContainer container = Robolectric.buildActivity(ExampleActivity.class).setup().get().findViewById(R.id.ad_container);

	private TextView text(int id) {

		return container.findViewById(id);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void exampleShowsFirstAd() throws IOException {

		assertTrue(container.IsShowing());
		assertEquals(1, container.GetId());
		// The 37-character headline shows as its first 25 characters, so the container cuts long
		// headlines before showing them.
		assertEquals("Puzzle Garden: Grow and M", text(R.id.primary).getText().toString());
		assertEquals(com.norbenex.lib.R.drawable.native_button, shadowOf(text(R.id.ad_call_to_action).getBackground()).getCreatedFromResId());

		// The picture that the README's start command leaves of the example's screen.
		View screen = container.getRootView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory; without a target folder, FileOutputStream
		// throws and the test fails with that IOException.
		try (FileOutputStream out = new FileOutputStream("target/example.png")) {

			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void queueHandsBackShownUnitsAndDestroysReplacedAds() {

		// The example showed unit-1, which the first pop returns; the second pop gives an empty
		// string, so a pop clears what it returned.
		assertEquals("unit-1", container.PopUnloadedAdUnits());
		assertEquals("", container.PopUnloadedAdUnits());
		container.ShowAd();
		assertFalse(container.HaveAd());

		CountingAd first = new CountingAd("First");
		CountingAd second = new CountingAd("Second");
		container.AddAd(first, "unit-2");
		container.AddAd(second, "unit-3");
		assertEquals("", container.PopUnloadedAdUnits());
		assertTrue(container.HaveAd());

		container.ShowAd();
		// The second ShowAd replaces First with Second and destroys First exactly once.
		container.ShowAd();
		assertEquals(1, first.destroyed);
		assertEquals("Second", text(R.id.primary).getText().toString());

		// Hiding destroys the shown ad too.
		container.HideAd();
		assertEquals(1, second.destroyed);
		assertFalse(container.IsShowing());
	}

	@Test
	public void setAdFillsViewsByTheAssetsItHas() {

		// With no advertiser, the store fills the secondary line and a 0.0 rating hides the stars
		// as GONE, while a missing body, icon and price turn INVISIBLE and keep their space.
		container.SetAd(new NativeAd("Store only", null, "Get", null, "Store X", null, 0.0, null));
		assertEquals("Store X", text(R.id.secondary).getText().toString());
		assertEquals(View.GONE, container.findViewById(R.id.ad_stars).getVisibility());
		assertEquals(View.INVISIBLE, text(R.id.body).getVisibility());
		assertEquals(View.INVISIBLE, container.findViewById(R.id.ad_app_icon).getVisibility());
		assertEquals(View.INVISIBLE, text(R.id.ad_price).getVisibility());

		container.SetAd(new NativeAd("Rated", "Body", "Get", "Advertiser", null, "1.99", 4.0, null));
		RatingBar stars = container.findViewById(R.id.ad_stars);
		assertEquals(View.GONE, text(R.id.secondary).getVisibility());
		assertEquals(View.VISIBLE, stars.getVisibility());
		assertEquals(4.0f, stars.getRating(), 0);

		// A null headline sets empty text rather than leaving the previous ad's headline.
		container.SetAd(new NativeAd(null, "Other body", null, "Other", null, null, null, null));
		assertEquals("", text(R.id.primary).getText().toString());
		assertEquals("Other body", text(R.id.body).getText().toString());
	}

	@Test
	public void setDisplayPlacesAndColoursTheAd() {

		// Arguments map in order to top margin 10, left margin 5, width 300 and height 400, then
		// the colour of the four text views and of the button text.
		container.SetDisplay(10, 5, 300, 400, "#FF0000FF", "#FF00FF00");
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
		assertArrayEquals(new int[] { 10, 5, 300, 400 }, new int[] { params.topMargin, params.leftMargin, params.width, params.height });
		for (int id : new int[] { R.id.primary, R.id.secondary, R.id.body, R.id.ad_price }) {

			assertEquals(Color.BLUE, text(id).getCurrentTextColor());
		}
		assertEquals(Color.GREEN, text(R.id.ad_call_to_action).getCurrentTextColor());

		assertThrows(IllegalArgumentException.class, () -> container.SetDisplay(0, 0, 1, 1, "red1", "#FFFFFFFF"));
	}
}
