/*
 * Settings screen backed by the same lazily built manager that the renderer applies, fetched
 * through the application context. Ads use the same two unit strings as Launcher and are always
 * enabled.
 */
package com.obmenix.christmasnight;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity {
	
	@Override
	public SettingsManager getSettingsManager() {
		return API.getSettings(getApplicationContext());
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
