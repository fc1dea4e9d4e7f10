/*
 * Drives the Admob functions through AirHost against the ad SDK stubs. These stubs log each
 * request under "Ads" and report loads on the main looper. Each test gets a new activity and
 * context from the field initializers, then reads back the views placed under android.R.id.content
 * and the logged lines.
 */
package com.nornevan.anetools.admob;

import static com.nornevan.anetools.AirHost.call;
import static com.nornevan.anetools.AirHost.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREObject;
import com.nornevan.anetools.AirHost;
import com.nornevan.anetools.NativeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
	private final Activity _act = Robolectric.setupActivity(Activity.class);
	private final NativeContext _ctx = (NativeContext) AirHost.start(_act);
	/**
	 * The activity's content frame; AdmobInitialize is expected to add its overlay FrameLayout
	 * here as the only child.
	 */
	private final ViewGroup _content = _act.findViewById(android.R.id.content);

	@Test
	public void setUpLaysAnOverlayAndAsksForChildDirectedGRatedAds() throws Exception {
		call(_ctx, "AdmobInitialize");
		assertEquals(1, _content.getChildCount());
		assertTrue(_content.getChildAt(0) instanceof FrameLayout);
		call(_ctx, "AdmobInitAdmob");
		assertTrue(log("Ads").contains("setRequestConfiguration tagForChildDirectedTreatment=1 maxAdContentRating=G"));
		assertEquals("setTagForUnderAgeOfConsent true", log("Consent"));
		assertTrue(log("J4T Android:").startsWith("MobileAds.initialize"));
		// Admob.ChildrenMode is static and outlives a test, so it is set to false first; the call
		// with false must still leave it true.
		Admob.ChildrenMode = false;
		call(_ctx, "AdmobSetChildrenMode", false);
		assertTrue(Admob.ChildrenMode);
	}

	@Test
	public void bannerTakesItsIdAndPositionAndIsReplacedShownAndHidden() throws Exception {
		call(_ctx, "AdmobInitialize");
		// An empty ad unit ID is expected to fall back to the test banner ID that the next
		// assertion finds in the log.
		call(_ctx, "AdmobInitBanner", "", "", "TOP");
		ViewGroup overlay = (ViewGroup) _content.getChildAt(0);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) overlay.getChildAt(0).getLayoutParams()).gravity);
		// The banner width is 90% of the screen width in dp. For example, 320 px at density 1
		// gives (int)(320 / 1 * 0.9) = 288, so the log must read "288x35".
		int width = (int) (_act.getResources().getDisplayMetrics().widthPixels / _act.getResources().getDisplayMetrics().density * 0.9);
		assertTrue(log("Ads").startsWith("banner loadAd ca-app-pub-3940256099942544/6300978111 " + width + "x35 extras={AdMobAdapter=Bundle[{"));
		assertTrue(log("Ads").contains("npa=1") && log("Ads").contains("max_ad_content_rating=G"));

		// A second InitBanner replaces the first banner instead of stacking another, so the
		// overlay still has one child.
		call(_ctx, "AdmobInitBanner", "my-banner", "", "BOTTOM");
		assertEquals(1, overlay.getChildCount());
		View banner = overlay.getChildAt(0);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertTrue(log("Ads").contains("banner loadAd my-banner "));
		call(_ctx, "AdmobHidebanner");
		assertEquals(View.INVISIBLE, banner.getVisibility());
		call(_ctx, "AdmobShowbanner");
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void showingBeforeInitializingChangesNothing() throws Exception {
		// Before AdmobInitialize, showing a banner returns null and adds no view.
		assertNull(call(_ctx, "AdmobShowbanner"));
		assertEquals(0, _content.getChildCount());
		call(_ctx, "AdmobInitialize");
		assertNull(call(_ctx, "AdmobShowFullBanner"));
		// Showing an interstitial that was never initialized loads and logs nothing.
		assertEquals("", log("Ads") + log("j4t"));
	}

	@Test
	public void interstitialShowsOnceAndReloadsWhenClosed() throws Exception {
		call(_ctx, "AdmobInitialize");
		call(_ctx, "AdmobInitFullBanner", "my-interstitial");
		_ctx.getFunctions().get("AdmobShowFullBanner").call(_ctx, new FREObject[0]);//no looper yet: the ad is open
		assertTrue(_ctx._admob.fullbannershowing);
		// This call idles the looper, which runs the open and close queued by the first show;
		// closing clears the flag and loads the ad again.
		call(_ctx, "AdmobShowFullBanner");
		assertFalse(_ctx._admob.fullbannershowing);
		assertEquals("fullbanner onAdLoaded\nfullbanner onAdOpened\nfullbanner onAdClosed\nfullbanner onAdLoaded",
				log("j4t").replace("getExtras.设为儿童模式\n", ""));
		// Two loadAd lines split the log into three parts, so the count is 2: the first load and
		// the reload after closing.
		assertEquals(2, log("Ads").split("interstitial loadAd my-interstitial ").length - 1);
	}

	@Test
	public void rewardedVideoDispatchesItsEventsInOrder() throws Exception {
		call(_ctx, "AdmobInitialize");
		call(_ctx, "AdmobInitRewardAD", "my-reward");
		// Rewarded events reach ActionScript as status events; the stub logs them under "AIR" with
		// the empty level, which leaves the trailing space.
		assertEquals("StatusEvent onRewardedVideoAdLoaded ", log("AIR"));
		call(_ctx, "AdmobShowRewardAD");
		assertEquals("StatusEvent onRewardedVideoAdLoaded \nStatusEvent onRewardedVideoAdOpened \nStatusEvent onRewardedVideoStarted \n"
				+ "StatusEvent onRewardedVideoCompleted \nStatusEvent onRewarded \nStatusEvent onRewardedVideoAdClosed ", log("AIR"));
	}
}
