/*
 * Wraps the Google Mobile Ads SDK for an AIR native extension, placing ads in a full-screen
 * overlay over the activity and driving a banner, an interstitial and a rewarded video.
 * AdmobInitialize creates the instance and stores it on the NativeContext. InitAdmob then sets
 * child-directed, G-rated defaults and starts the SDK. ShowFullBanner and ShowRewardAD use objects
 * that only InitFullBanner and InitRewardAD create, so each Init call must come first. Every ad
 * request comes from getExtras, so all three formats carry the same child-directed settings.
 * Reward events reach ActionScript through AdmobRewardedVideoAdListener, while banner and
 * interstitial events are only logged.
 */
package com.nornevan.anetools.admob;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.nornevan.anetools.NativeContext;

public class Admob {
	protected Activity _act;//android活动
	protected NativeContext _ctx;//flash 上下文
	protected FrameLayout _parentView;//ane的最上层视图


	protected String admobAppID="ca-app-pub-3940256099942544~3347511713";//默认google测试ID应用
	protected String admobAppBannerID="ca-app-pub-3940256099942544/6300978111";//默认google测试ID广告
	protected String admobAppFullBannerID="ca-app-pub-3940256099942544/1033173712";//默认google测试ID广告
	protected String admobAppRewardBannerID="ca-app-pub-3940256099942544/5224354917";//默认google测试ID广告

	/**
	 * Created on the first InitFullBanner call and reused for every later load.
	 */
	private InterstitialAd mInterstitialAd = null;
	/**
	 * Obtained from the SDK on the first InitRewardAD call; rewardADInited guards that one-time
	 * setup.
	 */
	private RewardedVideoAd mRewardedVideoAd;
	
	/**
	 * The current banner, replaced and destroyed each time InitBanner runs.
	 */
	protected AdView _adView = null;
	protected RelativeLayout.LayoutParams _params;
	protected AdSize _adSize = AdSize.BANNER;
	protected Boolean WebState = true;
    protected Boolean rewardADInited = false;

	protected static boolean ChildrenMode = true;

	/**
	 * True from ShowFullBanner until the interstitial closes; while it is set, InitFullBanner
	 * skips loading so the ad on screen is not replaced.
	 */
	public boolean fullbannershowing = false;

	/**
	 * Adds an empty FrameLayout that fills the activity over its existing content; every banner is
	 * added to this layer, and bringToFront keeps it above the other content views.
	 */
	public Admob(Activity activity, NativeContext context) {
		this._act = activity;
		this._ctx = context;
        ViewGroup.LayoutParams _layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		FrameLayout topView = new FrameLayout(this._act);

        this._act.addContentView(topView, _layout);
        this._parentView = topView;
        this._parentView.bringToFront();
	}	
	
	/**
	 * Sets the under-age consent tag and a global request configuration that marks requests
	 * child-directed with a G content cap, then starts the SDK. The configuration is set before
	 * initialize so it applies from the first request, and the completion callback only logs the
	 * status.
	 */
	public void InitAdmob() {
        Log.d("J4T", "InitAdmob.儿童模式");
        ConsentInformation consentInformation = ConsentInformation.getInstance(_act);
        consentInformation.setTagForUnderAgeOfConsent(true);

        final RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();

		MobileAds.setRequestConfiguration(requestConfiguration);

		MobileAds.initialize(_act, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Log.e("J4T Android:", "MobileAds.initialize" + initializationStatus.toString());
			}
		});
	}

    /**
     * Builds a fresh request for each load, passing npa=1 (non-personalized ads) and a G rating
     * through the AdMob adapter extras and tagging it child-directed.
     */
    private AdRequest getExtras(){
        Log.d("j4t", "getExtras.设为儿童模式");
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        extras.putString("max_ad_content_rating", "G");
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true).build();

        return request;
    }

	public static void setChildrenMode(Boolean b){
	    Log.d("J4T", "setChildrenMode true 2021");
        ChildrenMode = true;
    }

	/**
	 * Rebuilds the banner from scratch; a null or empty bannerID keeps the stored unit ID, and any
	 * existing banner is hidden, detached from the overlay and destroyed before the new one is
	 * made. A position of "TOP" pins it top centre, any other value leaves it bottom centre, and a
	 * null position throws.
	 */
	public void InitBanner(String bannerID, String option, String position) {
		if(bannerID!=null&&!bannerID.equals("")){
			admobAppBannerID = bannerID;
		}

		if(_adView!=null)
		{
			_adView.setVisibility(View.INVISIBLE);
			_parentView.removeView(_adView);
			_adView.destroy();
		}

		FrameLayout.LayoutParams _layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		
		if(position.equals("TOP"))
		{
        	_layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		}
        switch(position){
        	case "TOP":
        		break;
        	case "BOTTOM":
        		break;
        }

        _adView = new AdView(this._act);
        Log.d("J4T", "InitBanner getWidth() 40");
        // The width comes from getWidth in dp and the height is a fixed 35 dp, for example 324 x
        // 35 on a 1080 px wide screen at density 3.0.
        AdSize adSize = new AdSize(getWidth(),35);
        _adView.setAdSize(adSize);//相对宽度
        _adView.setAdUnitId(admobAppBannerID);

        _parentView.addView(_adView, _layoutParams);
        _adView.loadAd(getExtras());

        _adView.setAdListener(new AdListener() {
            //当广告加载一个广告资源成功时调用
            @Override
            public void onAdLoaded() {
                Log.d("j4t", "banner onAdLoaded");
            }

            //加载广告资源失败时调用
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("j4t", "banner onAdFailedToLoad" + i);
            }

            /* 提供全屏视图用户，如一个广告点击并显示 */
            @Override
            public void onAdOpened() {
                Log.d("j4t", "banner onAdOpened");
            }

            /* 用户离开了app，通常是打开其他app。*/
            @Override
            public void onAdLeftApplication() {
                Log.d("j4t", "banner onAdLeftApplication");
            }

            /* 用户关闭了有意义充全屏幕的广告时调用  */
            @Override
            public void onAdClosed() {
                Log.d("j4t", "banner onAdClosed");
            }

            @Override
            public void onAdClicked() {
                Log.d("j4t", "banner onAdClicked");
            }

        });
	}

	/**
	 * Returns 90 percent of the screen width in density-independent pixels as widthPixels /
	 * density * 0.9, truncated to int; 1080 px at density 3.0 gives 360 dp, then 324.
	 */
	private int getWidth(){
        Display display = _act.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        return (int) (widthPixels/density*0.9);
    }
	
	/**
	 * Only changes visibility, so the loaded ad is kept; before InitBanner has made a banner it
	 * does nothing.
	 */
	public void ShowBanner() {
		if(_adView!=null)
			_adView.setVisibility(AdView.VISIBLE);
	}
	
	public void HideBanner() {
		if(_adView!=null)
			_adView.setVisibility(AdView.INVISIBLE);
	}

	
	/**
	 * The unit ID is fixed when the interstitial is first created, and later non-empty IDs only
	 * update the stored field. Each call loads a new ad and sets the listener again, unless an ad
	 * is showing.
	 */
	public void InitFullBanner(String fullbannerID) {
		if(mInterstitialAd==null){
            // Create an InterstitialAd object
            mInterstitialAd = new InterstitialAd(_act);
            if(fullbannerID!=null&&!fullbannerID.equals("")){
                admobAppFullBannerID = fullbannerID;
            }
            //Set the adUnitId
            mInterstitialAd.setAdUnitId(admobAppFullBannerID);
        }

		// Returning here keeps the ad on screen from being replaced; onAdClosed clears the flag
		// and reloads.
		if(fullbannershowing)
			return;

		mInterstitialAd.loadAd(getExtras());
		mInterstitialAd.setAdListener(new AdListener() {
			//广告加载完成时调用
			@Override
			public void onAdLoaded() {
				Log.d("j4t", "fullbanner onAdLoaded");
			}

			//加载广告失败时调用
			@Override
			public void onAdFailedToLoad(int error) {
				Log.d("j4t", "fullbanner onAdFailedToLoad");
			}

			//广告是open
			@Override
			public void onAdOpened() {
				Log.d("j4t", "fullbanner onAdOpened");
			}

			//当用户单击广告时调用
			@Override
			public void onAdClicked() {
				Log.d("j4t", "fullbanner onAdClicked");
			}

			//用户离开了app
			@Override
			public void onAdLeftApplication() {
				Log.d("j4t", "fullbanner onAdLeftApplication");
			}

			//当广告被关闭时调用，重新加载下一个广告
			@Override
			public void onAdClosed() {
				Log.d("j4t", "fullbanner onAdClosed");
				// Cleared first, because otherwise the reload on the next line would return early;
				// the empty ID keeps the current unit.
				fullbannershowing = false;
				InitFullBanner("");
			}
		});
	}
	
	/**
	 * Shows the ad only once it has loaded and does nothing otherwise; InitFullBanner must run
	 * first, since mInterstitialAd is null until then.
	 */
	public void ShowFullBanner() {
		if (mInterstitialAd.isLoaded()){
            // 展示插屏广告
            fullbannershowing = true;
            mInterstitialAd.show();
		}
	}


    /**
     * Stores a non-empty aID as the rewarded unit and sets up the shared rewarded-ad instance and
     * its forwarding listener on the first call only. Every call then loads an ad with the current
     * ID.
     */
    public void InitRewardAD(String aID) {
        if(aID!=null&&!aID.equals("")){
            admobAppRewardBannerID  =   aID;
        }

        if(!rewardADInited){
            rewardADInited  =   true;

            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(_act);
            mRewardedVideoAd.setRewardedVideoAdListener(new AdmobRewardedVideoAdListener(this._ctx));
        }

        mRewardedVideoAd.loadAd(admobAppRewardBannerID, getExtras());
	}
	
	/**
	 * Plays the video only once it has loaded; InitRewardAD must run first, since mRewardedVideoAd
	 * is null before it.
	 */
	public void ShowRewardAD() {
		if (mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.show();
		}
	}

}
