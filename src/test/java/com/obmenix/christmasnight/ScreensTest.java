/*
 * Drives the launcher and settings screens under Robolectric and checks that settings items and
 * their views stay in step. Views are found by tag, and each tag is a settings key, or the key
 * plus ".description" for a seek bar's label. One test clicks the launcher's only content view and
 * reads back the activity it started. Another changes a seek bar and then the fast config dialog,
 * and checks both the stored item and the checkbox. The last calls the FastConfig helper directly.
 */
package com.obmenix.christmasnight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void launcherOpensSettings() {
		// setup() takes the activity through creation and resume, so its content view exists
		// before the click.
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performClick();

		// Robolectric records started activities instead of launching them, so the intent made by
		// the click is read back and its target class compared.
		assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void settingsShowItemsAndKeepChanges() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		View screen = settings.getWindow().getDecorView();
		// The checkbox starts ticked, so the unticked state asserted at the end shows a change
		// made by the dialog.
		assertTrue(((CheckBox) screen.findViewWithTag("snowfall.2d.enabled")).isChecked());

		((SeekBar) screen.findViewWithTag("clouds.transparency")).setProgress(10);
		// Progress 10 is expected to read as 50% in the description label.
		assertEquals("Clouds transparency: 50%", ((TextView) screen.findViewWithTag("clouds.transparency.description")).getText().toString());

		screen.findViewWithTag("fast.config").performClick();
		// Idling the main looper runs the work that the click posted, so the dialog exists before
		// it is fetched.
		shadowOf(settings.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// clickOnItem toggles the entry at index 4, the fifth one. The assertions below expect
		// this to turn 2D snowfall off.
		shadowOf(dialog).clickOnItem(4);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling again lets anything posted by the OK button run before the state is checked.
		shadowOf(settings.getMainLooper()).idle();

		// Both the stored item and the checkbox found again by tag must read false, so a gap
		// between the model and the view fails the test.
		assertFalse(((CheckBoxItem) settings.getSettingsManager().getSettingsItemByKey("snowfall.2d.enabled")).getState());
		assertFalse(((CheckBox) screen.findViewWithTag("snowfall.2d.enabled")).isChecked());
	}

	@Test
	public void fastConfigMatchesIdsInAnyCaseAndReadsUnknownIdsAsUnchecked() {
		// The result is dropped. The call comes first so that the settings are loaded before
		// FastConfig is built.
		API.getSettings(RuntimeEnvironment.getApplication());
		API.FastConfig fastConfig = new API.FastConfig();

		// Ids match regardless of case, so "Snowfall.2D" counts as "snowfall.2d".
		assertTrue(fastConfig.optsListContainsKey(List.of("Snowfall.2D"), "snowfall.2d"));
		assertTrue(fastConfig.isItemChecked("CLOUDS"));
		// An id such as "rain" is expected to give false rather than an error.
		assertFalse(fastConfig.isItemChecked("rain"));
	}
}
