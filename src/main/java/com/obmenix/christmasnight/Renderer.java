package com.obmenix.christmasnight;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;

public class Renderer extends WallpaperRenderer {

	public Renderer(Context context, OGEWallpaper ws) {
		super(context, ws);
	}

	/**
	 * Reads the context, resources and scene configuration from assets.
	 * Called when the renderer needs initialisation.
	 */
	@Override
	public void initialize(OGEContext ogeContext) {
        // The context, resources and scene files are read first; the scene directories and the
        // sparks pair are read after them.
        ConfigurationReader reader = new ConfigurationReader(ogeContext);
        reader.readContextConfigurationFromAssets("context.xml");
        reader.readResourcesConfigurationFromAssets("resources.xml");
        reader.readSceneConfigurationFromAssets("scene.xml");

        reader.readResourcesSceneDir("clouds");
        reader.readResourcesSceneDir("snowflakes");
        reader.readResourcesSceneDir("sparks");
        reader.readResourcesScenePair("sparks/tree");
    }
	
	/**
	 * Applies the current settings to the OGE context.
	 */
	@Override
	public void update() {
		// Resolves settings through the shared cache so changes made in the settings screen reach
		// the scene.
		API.getSettings(getContext()).apply(getOgeContext());
	}

}
