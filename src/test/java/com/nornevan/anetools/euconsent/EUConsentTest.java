/*
 * Drives the EUConsent functions through AirHost against the consent SDK stubs. In those stubs the
 * debug geography decides EEA membership, a missing network makes the update fail, and the form is
 * an AlertDialog. The static _isEU and _EUConsentStatus carry over between tests, so setUp resets
 * them before each EUConsentInitialize.
 */
package com.nornevan.anetools.euconsent;

import static com.nornevan.anetools.AirHost.call;
import static com.nornevan.anetools.AirHost.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.nornevan.anetools.AirHost;
import com.nornevan.anetools.NativeContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EUConsentTest {
	private final NativeContext _ctx = (NativeContext) AirHost.start(Robolectric.setupActivity(Activity.class));

	@Before
	public void setUp() throws Exception {
		EUConsent._isEU = false;
		EUConsent._EUConsentStatus = 2;
		call(_ctx, "EUConsentInitialize");
	}

	@Test
	public void checkShowsTheFormInTheEeaOnly() throws Exception {
		call(_ctx, "EUConsentSetAdmobPublisherID", "pub-123");
		// 2 is expected to become DEBUG_GEOGRAPHY_NOT_EEA, as the logged line shows; 1, used
		// below, is the EEA case.
		call(_ctx, "EUConsentSetDebugGeography", 2);
		call(_ctx, "EUConsentCheckConsentState");
		// The answer comes back as the string "YES" or "NO", not as a Boolean.
		assertEquals("NO", call(_ctx, "EUConsentisRequestLocationInEeaOrUnknown").getAsString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("requestConsentInfoUpdate [pub-123] DEBUG_GEOGRAPHY_NOT_EEA", log("Consent"));

		call(_ctx, "EUConsentSetDebugGeography", 1);
		call(_ctx, "EUConsentCheckConsentState");
		assertEquals("YES", call(_ctx, "EUConsentisRequestLocationInEeaOrUnknown").getAsString());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void aFailedCheckCountsAsInTheEea() throws Exception {
		// With no active network the stub's update fails, and the failed check must count as being
		// in the EEA even with geography 2.
		shadowOf(_ctx.getActivity().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		call(_ctx, "EUConsentSetDebugGeography", 2);
		call(_ctx, "EUConsentCheckConsentState");
		assertEquals("YES", call(_ctx, "EUConsentisRequestLocationInEeaOrUnknown").getAsString());
	}

	@Test
	public void underAgeTagFollowsTheString() throws Exception {
		call(_ctx, "EUConsentSetTagForUnderAgeOfConsent", "true");
		call(_ctx, "EUConsentSetTagForUnderAgeOfConsent", "false");
		assertEquals("setTagForUnderAgeOfConsent true\nsetTagForUnderAgeOfConsent false", log("Consent"));
	}

	@Test
	public void theUsersChoiceSetsTheStatusAndIsKept() throws Exception {
		// Each pair is a button and the status it should store: personalized gives 0, ad-free
		// gives 2, non-personalized gives 1.
		int[][] choices = {{AlertDialog.BUTTON_POSITIVE, 0}, {AlertDialog.BUTTON_NEUTRAL, 2}, {AlertDialog.BUTTON_NEGATIVE, 1}};
		for (int[] choice : choices) {
			call(_ctx, "EUConsentShowConsentForm");
			AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
			form.getButton(choice[0]).performClick();
			// Lets any work the click queued on the main looper finish before the status is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(choice[1], EUConsent._EUConsentStatus);
		}
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		// The stub's ConsentInformation still holds NON_PERSONALIZED from the last click, so an
		// EEA check reads back 1 and opens no new dialog.
		EUConsent._EUConsentStatus = 2;
		call(_ctx, "EUConsentSetDebugGeography", 1);
		call(_ctx, "EUConsentCheckConsentState");
		assertEquals(1, EUConsent._EUConsentStatus);
		assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(last.isShowing());
	}

	@Test
	public void aBadPrivacyUrlOpensNoForm() throws Exception {
		// "not a url" cannot be parsed as a URL, so no form is built and the call returns null.
		call(_ctx, "EUConsentSetPrivacyURL", "not a url");
		assertNull(call(_ctx, "EUConsentShowConsentForm"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
