// Engine stand-in: steps the scene 25 times a second while visible; no GL, nothing drawn.
package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.amaxsoftware.oge.objects.RandomObjectsGroup;

public abstract class OGEWallpaper extends WallpaperService {

	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper);

	@Override
	public Engine onCreateEngine() {
		return new SceneEngine();
	}

	private class SceneEngine extends Engine implements Runnable {

		private final Handler handler = new Handler(Looper.getMainLooper());
		private WallpaperRenderer renderer;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			renderer = getNewRenderer(OGEWallpaper.this);
			renderer.initialize(renderer.getOgeContext());
			renderer.update();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if (visible) {
				renderer.update();
				handler.post(this);
			}
		}

		@Override
		public void run() {
			for (RandomObjectsGroup group : renderer.getOgeContext().getRandomObjects().values()) {
				group.step(40);
			}
			handler.postDelayed(this, 40);
		}
	}
}
