/*
 * Gives the AIR runtime the table of native functions that ActionScript calls, each keyed by its
 * class's simple name, and holds the helper objects those functions share between calls.
 * getFunctions builds new function objects and a new map each time it runs, so renaming a function
 * class also renames the name ActionScript must use to call it.
 */
package com.nornevan.anetools;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.nornevan.anetools.admob.*;
import com.nornevan.anetools.euconsent.*;
import com.nornevan.anetools.systemtool.*;
import com.nornevan.anetools.webtool.*;

import java.util.HashMap;
import java.util.Map;

public class NativeContext extends FREContext {
	/**
	 * Left null until the functions fill it; the tests read it after AdmobInitialize.
	 */
	public Admob _admob;//广告
	public EUConsent _euconsent;//欧盟同意
	public SystemTool _systemtool;//系统工具

	@Override
	public Map<String, FREFunction> getFunctions() {
		FREFunction[] functions = {
				new AdmobInitialize(), new AdmobInitAdmob(), new AdmobSetChildrenMode(),
				new AdmobInitBanner(), new AdmobShowbanner(), new AdmobHidebanner(),
				new AdmobInitFullBanner(), new AdmobShowFullBanner(),
				new AdmobInitRewardAD(), new AdmobShowRewardAD(),
				new EUConsentInitialize(), new EUConsentSetAdmobPublisherID(), new EUConsentSetPrivacyURL(),
				new EUConsentAddTestDevice(), new EUConsentSetDebugGeography(), new EUConsentSetTagForUnderAgeOfConsent(),
				new EUConsentCheckConsentState(), new EUConsentisRequestLocationInEeaOrUnknown(), new EUConsentShowConsentForm(),
				new SystemToolInitSystemTool(), new SystemToolFullScreen(), new SystemToolLog(),
				new WebToolWebCheck(), new WebToolWebState()};
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		// A second class with the same simple name would replace the first entry; the test expects
		// 24 distinct keys.
		for (FREFunction function : functions)
			map.put(function.getClass().getSimpleName(), function);
		return map;
	}

	@Override
	public void dispose() {
	}
}
