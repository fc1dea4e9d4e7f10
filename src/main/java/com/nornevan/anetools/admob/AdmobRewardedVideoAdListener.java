/*
 * Forwards each rewarded-video callback from the Mobile Ads SDK to ActionScript as a status event
 * whose code is the callback's name and whose level is empty. Admob.InitRewardAD registers one
 * instance, which keeps the NativeContext it dispatches through. ActionScript learns only which
 * event happened.
 */
package com.nornevan.anetools.admob;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nornevan.anetools.NativeContext;

public class AdmobRewardedVideoAdListener implements RewardedVideoAdListener {
    protected NativeContext _ctx    =   null;


    public AdmobRewardedVideoAdListener(NativeContext ctx){
        this._ctx   =   ctx;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Fires when the user has earned the reward; the amount and type in rewardItem are not
        // passed on.
        _ctx.dispatchStatusEventAsync("onRewarded","");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoAdLeftApplication","");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoAdClosed","");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The errorCode is dropped, so ActionScript cannot tell why loading failed.
        _ctx.dispatchStatusEventAsync("onRewardedVideoAdFailedToLoad","");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoAdLoaded","");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoAdOpened","");
    }

    @Override
    public void onRewardedVideoStarted() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoStarted","");
    }

    @Override
    public void onRewardedVideoCompleted() {
        _ctx.dispatchStatusEventAsync("onRewardedVideoCompleted","");
    }
}
