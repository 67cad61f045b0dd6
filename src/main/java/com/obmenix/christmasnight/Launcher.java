/*
 * Launcher activity that opens Settings as its settings screen, builds an ads manager from two
 * fixed ad unit strings, and always enables ads.
 */
package com.obmenix.christmasnight;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity {

	@Override
	public Class<?> getSettingsActivityClass() {
		return Settings.class;
	}
	
	@Override
	protected IActivityAdsManager createAdsManager() {
		return new GPSAdsManager("ca-app-pub-0000000000000000/1111111111", "ca-app-pub-0000000000000000/2222222222");
	}

	/**
	 * @category Ads Settings
	 * @return true, if ads should be activated
	 */
	@Override
	protected boolean displayAds() {
		return true;
	}
}
