/*
 * Wraps the ad consent SDK for one activity: it stores a publisher ID and a privacy policy
 * address, asks the SDK for the user's consent status, and shows a consent form when that status
 * is unknown. checkConsentState fills the static _isEU and _EUConsentStatus from an asynchronous
 * callback, so anything that reads those fields sees their defaults until the callback runs. When
 * the user is in the EEA or the location is unknown, and consent is UNKNOWN, the callback calls
 * showConsentForm. That method builds and loads the form; the form's load callback shows it, and
 * its close callback records the user's choice.
 */
package com.nornevan.anetools.euconsent;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.nornevan.anetools.NativeContext;

import java.net.MalformedURLException;
import java.net.URL;

public class EUConsent {

	protected NativeContext _ctx;
	protected Activity _act;
	/**
	 * Publisher ID sent with the consent info request. Set it with setAdmobPublisherID before
	 * calling checkConsentState, because the request reads it at call time.
	 */
	protected String _admobPublisherID = "pub-XXXXXXXXXXXXXXXX";
	protected RelativeLayout _parentView;
	/**
	 * Privacy policy address given to the consent form. showConsentForm parses it on each call, so
	 * a change takes effect the next time a form is built.
	 */
	protected String _privacyUrl = "http://privacy.example/app-privacy-policy.html";
	/**
	 * Kept as a field so that the load callback can reach the same form and show it through
	 * showForm.
	 */
	protected ConsentForm form;
	/**
	 * Static, so EUConsentisRequestLocationInEeaOrUnknown can read it without an instance. It
	 * stays false until a consent info update succeeds or fails.
	 */
	public static boolean _isEU;
	/**
	 * Consent result as a code: 0 is personalized, 1 is non-personalized and 2 is unknown. 2 is
	 * also the value before any update.
	 */
	public static int _EUConsentStatus = 2;
		
	public  EUConsent(Activity aAct, NativeContext aContext) {		
		this._act = aAct;
		this._ctx = aContext;
	}
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	public void setTagForUnderAgeOfConsent (String str){
		// Only the exact, case-sensitive string "true" sets the tag, and any other value, such as
		// "TRUE", clears it. A null argument throws here.
		if(str.equals("true")){
			Log.d("j4t","setTagForUnderAgeOfConsent(true)");
			ConsentInformation.getInstance(this._act).setTagForUnderAgeOfConsent(true);
		}else
		{
			Log.d("j4t","setTagForUnderAgeOfConsent(false)");
			ConsentInformation.getInstance(this._act).setTagForUnderAgeOfConsent(false);
		}
		Log.d("j4t","setTagForUnderAgeOfConsent End");
		
	}
	public Boolean isRequestLocationInEeaOrUnknown() {		
		return _isEU;
	}
	public void addTestDevice(String str) {		
		Log.d("j4t","addTestDevice start str:"+str);
		try {
		    Class.forName("com.google.ads.consent.ConsentInformation");
		    // class exists
		} catch (Exception e) {
		}
		// Registers the given ID with the shared ConsentInformation instance for this activity.
		ConsentInformation.getInstance(this._act).addTestDevice(str);
		Log.d("j4t","addTestDevice end");
		
		String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
		Log.d("j4t","TestDeviceID AdRequest.DEVICE_ID_EMULATOR: "+deviceId);
		Log.d("j4t","addTestDevice end2 DEVICE_ID_EMULATOR");
		
	}
	public void setDebugGeography(DebugGeography geography) {		
		ConsentInformation.getInstance(this._act).setDebugGeography(geography);
	}
	public void setAdmobPublisherID (String str){
		_admobPublisherID = str;
	}
	public void setPrivacyURL (String str){
		_privacyUrl = str;
	}

	public void checkConsentState(){
		
		ConsentInformation consentInformation = ConsentInformation.getInstance(_act);
		// The request takes an array, but only the one stored publisher ID is sent.
		String[] publisherIds = {this._admobPublisherID};
		
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            	_isEU = ConsentInformation.getInstance(_act).isRequestLocationInEeaOrUnknown();

                // Consent is examined only when the location is in the EEA or unknown. Outside it,
                // the status code keeps its previous value.
                if (_isEU){
                	Log.d("J4T","用户在欧洲");
                	// The three checks are separate ifs, but the status holds one value, so at
                	// most one branch runs. Each branch writes the received status back to the SDK
                	// and records its code.
                	if(consentStatus == ConsentStatus.PERSONALIZED){
                		Log.d("J4T","同意接收个性化广告");
                		ConsentInformation.getInstance(_act).setConsentStatus(ConsentStatus.PERSONALIZED);
                		_EUConsentStatus = 0;
                	}
                	if(consentStatus == ConsentStatus.NON_PERSONALIZED){
                		Log.d("J4T","同意接收非个性化广告");
                		ConsentInformation.getInstance(_act).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                		_EUConsentStatus = 1;
                	}
                	if(consentStatus == ConsentStatus.UNKNOWN){
                		_EUConsentStatus = 2;
                		Log.d("J4T","既未同意接收也未拒绝");
                		ConsentInformation.getInstance(_act).setConsentStatus(ConsentStatus.UNKNOWN);
                		// With no recorded choice, the form is requested straight from this
                		// callback.
                		showConsentForm();
                	}
                }else
                {
                	Log.d("J4T","用户不在欧洲");
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                // The location is unknown then, which counts as in the EEA.
                _isEU = true;
            }
        });
	}
	public void showConsentForm(){

		URL privacyUrl = null;
		try {
			privacyUrl = new URL(_privacyUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		Log.d("j4t","showConsentForm");
		// The form offers personalized, non-personalized and ad-free choices. load() only starts
		// loading, and showing waits for onConsentFormLoaded.
		form = new ConsentForm.Builder(_act, privacyUrl)
                .withListener(new ConsentFormListener() {
                    // Showing is deferred to this callback so that it runs only after loading
                    // completes.
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        showForm();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }


                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefsAdFree) {                  
                        // Consent form was closed.
                    	Log.d("j4t","Consent form was closed.");
                    	// Maps the closed form's status to the same codes as checkConsentState,
                    	// but this path does not write the status back to the SDK.
                    	if(consentStatus == ConsentStatus.PERSONALIZED){
                    		Log.d("J4T","同意接收个性化广告");
                    		_EUConsentStatus = 0;
                    	}
                    	if(consentStatus == ConsentStatus.NON_PERSONALIZED){
                    		Log.d("J4T","同意接收非个性化广告");
                    		_EUConsentStatus = 1;
                    	}
                    	if(consentStatus == ConsentStatus.UNKNOWN){
                    		_EUConsentStatus = 2;
                    		Log.d("J4T","既未同意接收也未拒绝");
                    	}
                    	
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
		
		form.load();
	}
	
	/**
	 * Relies on form having been set by showConsentForm, whose load callback is the caller.
	 */
	protected void showForm(){
		
		form.show();
	}
}
