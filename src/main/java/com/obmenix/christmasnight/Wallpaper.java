package com.obmenix.christmasnight;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

/**
 * Main wallpaper class.
 */
public class Wallpaper extends OGEWallpaper {

	/**
	 * This method is called when renderer is needed
	 * @param wallpaper OGEWallpaper
	 * @return new WallpaperRenderer
	 */
	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper) {
		// The wallpaper is passed both as the Android context and as the owning OGEWallpaper.
		return new Renderer(wallpaper, wallpaper);
	}


}
