// Ads stand-in: shows no ad, reaches no network.
package com.amaxsoftware.lwpsengine.ads;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager {

	public GPSAdsManager(String bannerId, String interstitialId) {
	}
}
