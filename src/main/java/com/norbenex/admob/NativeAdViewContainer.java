/*
 * A FrameLayout that inflates a native ad template, queues loaded native ads with the ad unit
 * strings they came from, and binds one ad at a time into the template's views. Ad unit strings
 * cycle between two lists. AddAd moves a unit from unloaded to loaded along with its ad. ShowAd
 * sends the front loaded unit back to unloaded and binds the front ad through SetAd.
 * PopUnloadedAdUnits hands out the next unit to request. The bound ad is destroyed when another
 * replaces it or when HideAd runs.
 */
package com.norbenex.admob;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norbenex.R;
import com.norbenex.helper.StringHelper;

import java.util.ArrayList;
import java.util.Objects;

public class NativeAdViewContainer extends FrameLayout {

	private int containerId;
	
	/**
	 * ads and loadedAdUnits are parallel lists: index i of each belongs to the same load, since
	 * AddAd appends to both and ShowAd removes index 0 from both.
	 */
	private final ArrayList<NativeAd> ads = new ArrayList<NativeAd>();
	private final ArrayList<String> unloadedAdUnits = new ArrayList<String>();
	private final ArrayList<String> loadedAdUnits = new ArrayList<String>();

	private NativeAdView nativeAdView;
	private TextView primaryTextView;
	private TextView secondaryTextView;
	private TextView bodyTextView;
	private RatingBar ratingBar;
	private TextView priceTextView;
	private ImageView iconView;
	private Button ctaButton;

	private MediaView mediaView;

	private NativeAd showingAd;

	public NativeAdViewContainer(Context context) {

		super(context);
	}
	
	public NativeAdViewContainer(Context context, AttributeSet attrs) {

		super(context, attrs);
		initView(context, attrs);
	}

	public NativeAdViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	/**
	 * ctaButton must already have been found by onFinishInflate, or this call throws
	 * NullPointerException.
	 */
	public void Init(int containerId, int button_res) {

		this.containerId = containerId;

		this.ctaButton.setBackgroundResource(button_res);
	}

	private void initView(Context context, AttributeSet attrs) {

		TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

		int templateType;

		try {

			// The template layout comes from the gnt_template_type attribute, falling back to
			// native_ad_medium. The TypedArray is recycled in finally, so it is released even if
			// the lookup throws.
			templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.native_ad_medium);
		} finally {

			attributes.recycle();
		}

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The template's views are attached directly as children of this container.
		inflater.inflate(templateType, this);
	}

	@Override
	public void onFinishInflate() {

		super.onFinishInflate();

		nativeAdView = findViewById(R.id.native_ad_view);

		mediaView = nativeAdView.findViewById(R.id.ad_media);
		primaryTextView = nativeAdView.findViewById(R.id.primary);
		secondaryTextView = nativeAdView.findViewById(R.id.secondary);
		bodyTextView = nativeAdView.findViewById(R.id.body);
		ctaButton = nativeAdView.findViewById(R.id.ad_call_to_action);
		ratingBar = nativeAdView.findViewById(R.id.ad_stars);
		iconView = nativeAdView.findViewById(R.id.ad_app_icon);
		// A template may omit the price view, so priceTextView can be null; SetAd and SetDisplay
		// check it before use.
		priceTextView = nativeAdView.findViewById(R.id.ad_price);
	}

	public int GetId() {

		return containerId;
	}

	/**
	 * Removes and returns the front unit, or the empty string when the list is empty.
	 */
	public String PopUnloadedAdUnits() {

		String adUnit = "";

		if (this.unloadedAdUnits.size() > 0) {

			adUnit = this.unloadedAdUnits.remove(0);
		}
		
		return adUnit;
	}

	public void AddAd(NativeAd ad, String adUnit) {

		ads.add(ad);
		loadedAdUnits.add(adUnit);
		// remove(Object) drops only the first equal string and does nothing if the unit is absent.
		unloadedAdUnits.remove(adUnit);
	}

	public void SetAd(NativeAd nativeAd) {

		// Destroys the previous ad before replacing it, because its reference is lost on the next
		// line.
		if (showingAd != null) {

			showingAd.destroy();
		}

		showingAd = nativeAd;

		String body = nativeAd.getBody();
		String cta = nativeAd.getCallToAction();
		String advertiser = nativeAd.getAdvertiser();
		String price = nativeAd.getPrice();
		String store = nativeAd.getStore();
		NativeAd.Image icon = nativeAd.getIcon();
		Double starRating = nativeAd.getStarRating();

		try {

			// A missing headline or call to action shows as empty text, so the new ad is still bound.
			primaryTextView.setText(StringHelper.truncateText(Objects.toString(showingAd.getHeadline(), ""), 25));
			ctaButton.setText(StringHelper.truncateText(Objects.toString(cta, ""), 15));

			nativeAdView.setBodyView(bodyTextView);
			nativeAdView.setCallToActionView(ctaButton);
			nativeAdView.setHeadlineView(primaryTextView);
			nativeAdView.setMediaView(mediaView);
			nativeAdView.setIconView(iconView);

			secondaryTextView.setVisibility(VISIBLE);

			// The store takes the advertiser's place only when no advertiser is given. For
			// example, store "Play" with a null advertiser shows "Play" and registers the view as
			// the store view.
			if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser))
			{
				advertiser = store;
				nativeAdView.setStoreView(secondaryTextView);
			}
			else if (!TextUtils.isEmpty(advertiser))
			{
				nativeAdView.setAdvertiserView(secondaryTextView);
			}
			else
			{
				advertiser = "";
			}

			// Only a positive rating shows the rating bar, which then hides the advertiser or
			// store text. A null or 0 rating shows the text instead.
			if (starRating == null || !(starRating > 0))
			{
				secondaryTextView.setText(advertiser);
				secondaryTextView.setVisibility(VISIBLE);
				ratingBar.setVisibility(GONE);
			}
			else
			{
				secondaryTextView.setVisibility(GONE);
				ratingBar.setVisibility(VISIBLE);
				ratingBar.setRating(starRating.floatValue());
				nativeAdView.setStarRatingView(ratingBar);
			}

			if (body != null)
			{
				bodyTextView.setVisibility(VISIBLE);
				bodyTextView.setText(StringHelper.truncateText(body, 130));
				nativeAdView.setBodyView(bodyTextView);
			}
			else
			{
				// INVISIBLE rather than GONE keeps the view's space, so the layout does not shift
				// between ads.
				bodyTextView.setVisibility(INVISIBLE);
			}

			if (icon != null)
			{
				iconView.setVisibility(VISIBLE);
				iconView.setImageDrawable(icon.getDrawable());
			}
			else
			{
				iconView.setVisibility(INVISIBLE);
			}

			if (priceTextView != null) {
				if (price != null) {
					priceTextView.setVisibility(VISIBLE);
					priceTextView.setText(StringHelper.truncateText(price, 15));
				} else {
					priceTextView.setVisibility(INVISIBLE);
				}
			}


			// Called after every asset view is registered, so the SDK sees the full set of views.
			nativeAdView.setNativeAd(nativeAd);

		} catch (Exception e) {

			// On any failure the stack trace is printed, and showingAd still refers to the new ad.
			e.printStackTrace();
		}
	}

	public boolean HaveAd() {

		return this.ads.size() > 0;
	}

	public void SetDisplay(int top, int left, int width, int height, String textColor, String ctaTextColor) {

		// Assumes the parent supplies FrameLayout.LayoutParams; otherwise the cast throws.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

		params.height = height;
		params.width = width;
		params.topMargin = top;
		params.leftMargin = left;
		
		setLayoutParams(params);

		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// an empty one.
		int color = Color.parseColor(textColor);

		primaryTextView.setTextColor(color);
		bodyTextView.setTextColor(color);
		secondaryTextView.setTextColor(color);

		if (priceTextView != null) {

			priceTextView.setTextColor(color);
		}

		ctaButton.setTextColor(Color.parseColor(ctaTextColor));
	}

	public boolean IsShowing() {

		return getVisibility() == View.VISIBLE;
	}

	public void ShowAd() {

		if (this.ads.size() > 0) {

			// The shown ad's unit returns to the unloaded list so it can be requested again.
			this.unloadedAdUnits.add(this.loadedAdUnits.remove(0));

			SetAd(this.ads.remove(0));

			setVisibility(View.VISIBLE);
		}
	}

	public void HideAd() {

		if (showingAd != null) {

			showingAd.destroy();
		}

		// Clearing the reference stops a later SetAd from destroying the same ad a second time.
		showingAd = null;

		setVisibility(View.GONE);
	}
}
