/*
 * Runs the wallpaper service under Robolectric, moving simulated time on the main looper, and
 * checks scene motion and how the scene responds to settings. Scene objects and behaviour
 * templates are read through reflection helpers. The first test starts an engine and checks the
 * geometry of 3D flakes, 2D flakes and tree sparks. It then changes settings and hides and shows
 * the wallpaper so that the changes take effect. The second test loads the snowflakes scene on its
 * own and applies the size items by hand.
 */
package com.obmenix.christmasnight;

import static org.junit.Assert.*;

import android.service.wallpaper.WallpaperService;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.SeekbarItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.objects.SceneObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * The group offers no getter for this field, so it is read by reflection. The array is the
	 * live one, so later reads see the current positions.
	 */
	private static SceneObject[] objects(OGEContext scene, String group) {
		return ReflectionHelpers.getField(scene.getRandomObjects().getGroup(group), "objects");
	}

	private static <T> T template(OGEContext scene, String group) {
		// The group's first standard behaviour serves as the template. The unchecked cast lets
		// each caller name the type it expects.
		return (T) scene.getRandomObjects().getGroup(group).getStandartBehaviours().get(0);
	}

	@Test
	public void sceneRunsAndFollowsSettings() {
		Wallpaper wallpaper = Robolectric.setupService(Wallpaper.class);
		WallpaperService.Engine engine = wallpaper.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		// Advancing the main looper by one second runs every frame callback that falls due in that
		// time.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		OGEContext scene = ((Renderer) ReflectionHelpers.getField(engine, "renderer")).getOgeContext();
		SceneObject flake3d = objects(scene, "snowfall.3d")[0], flake2d = objects(scene, "snowfall.2d")[0];
		// clone is needed because getPosition returns the array that the scene keeps updating.
		// Without it, a and b would always be equal.
		float[] a = flake3d.getPosition().clone();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		// A 3D flake's start, earlier and later points lie on a circle of radius R.
		float[] b = flake3d.getPosition();
		// This is the circumradius of the origin, a and b in the xz plane: the product of the
		// three side lengths over twice |a0·b2 − a2·b0|, which is itself twice the triangle's
		// area. For example, with a = (2,·,0) and b = (1,·,1), the product is 2·√2·√2 = 4 and the
		// cross term is 2, so R = 4/(2·2) = 1.
		assertEquals(((SnowflakeSpiral) template(scene, "snowfall.3d")).getR(), Math.hypot(a[0], a[2]) * Math.hypot(b[0], b[2])
				* Math.hypot(a[0] - b[0], a[2] - b[2]) / (2 * Math.abs(a[0] * b[2] - a[2] * b[0])), 0.5);
		// A 2D flake's swing angle, read from its rotation, puts its arc's centre R from its start.
		Snowflake2D template2d = template(scene, "snowfall.2d");
		float r = template2d.getR(), x = flake2d.getPosition()[0], y = flake2d.getPosition()[1];
		// Rotation z over 4π is read as the sine of the swing angle; a rotation of 2π gives 0.5.
		double sin = flake2d.getRotation()[2] / (4 * Math.PI);
		// The flake must have left its start, since at (0,0) with a sine of 0 the next check would
		// pass trivially.
		assertNotEquals(0, x, 0.01);
		// The arc's centre is at (r·sin, −r·cos), which lies at distance r from the origin. The
		// flake must also lie r from that centre, within 0.5.
		assertEquals(r, Math.hypot(x - r * sin, y + r * Math.sqrt(1 - sin * sin)), 0.5);
		float lowest = 0;
		for (SceneObject spark : objects(scene, "tree.sparks")) {
			float[] p = spark.getPosition();
			// The angle from the point (0, 370) down to each spark must be within 20° of vertical.
			// A spark at (100, 270) gives atan2(100, 100) = 45° and fails.
			assertTrue(Math.abs(Math.toDegrees(Math.atan2(p[0], 370 - p[1]))) <= 20);
			lowest = Math.min(lowest, p[1]);
		}
		// lowest starts at 0, so this needs at least one spark below −800.
		assertTrue(lowest < -800);

		var settings = API.getSettings(wallpaper);
		((SeekbarItem) settings.getSettingsItemByKey("clouds.transparency")).setValue(10);
		((SeekbarItem) settings.getSettingsItemByKey("snowflakes.2d.size")).setValue(4);
		((CheckBoxItem) settings.getSettingsItemByKey("snowfall.2d.enabled")).updateState(false);
		engine.onVisibilityChanged(false);
		// Hiding and then showing the wallpaper is how the test makes the engine take up the
		// changed settings before it steps again.
		engine.onVisibilityChanged(true);
		float[] before = flake2d.getPosition().clone();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		// A transparency of 10 is expected to give an alpha of 0.5, matching the 50% label in
		// ScreensTest.
		assertEquals(0.5f, objects(scene, "clouds")[0].getColor()[3], 0);
		// A size of 4 is expected to give R = 40, while 15 in the next test is held at 100.
		assertEquals(40f, template2d.getR(), 0.001);
		// With 2D snowfall turned off, the flake must not move at all over the second: the
		// comparison is exact, with a delta of 0.
		assertArrayEquals(before, flake2d.getPosition(), 0);
	}

	@Test
	public void sizesCapAt100AndFlakesStayStillOnTheirFirstFrame() {
		OGEContext scene = new OGEContext(RuntimeEnvironment.getApplication());
		// The scene is built straight from the snowflakes assets, with no wallpaper engine or
		// looper involved.
		new ConfigurationReader(scene).readResourcesSceneDir("snowflakes");
		for (SeekbarItem size : new SeekbarItem[]{new API.Snowflakes2DSize(), new API.Snowflakes3DSize()}) {
			size.setValue(15);
			size.apply(scene);
		}
		assertEquals(100f, ((Snowflake2D) template(scene, "snowfall.2d")).getR(), 0);
		assertEquals(100f, ((SnowflakeSpiral) template(scene, "snowfall.3d")).getR(), 0);

		for (String group : new String[]{"snowfall.2d", "snowfall.3d"}) {
			// A single 500 ms step is the flakes' first frame. Even with that large delta, each
			// flake must stay at the all-zero origin that new float[3] gives.
			scene.getRandomObjects().getGroup(group).step(500);
			assertArrayEquals(new float[3], objects(scene, group)[0].getPosition(), 0);
		}
	}
}
