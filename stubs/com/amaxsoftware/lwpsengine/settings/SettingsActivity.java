// Engine stand-in: a plain view for each settings item, tagged with its key.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.SeekbarItem;

import java.util.List;

public abstract class SettingsActivity extends Activity {

	private IActivityAdsManager adsManager;
	private LinearLayout list;

	public abstract SettingsManager getSettingsManager();

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (displayAds()) {
			adsManager = createAdsManager();
		}
		getSettingsManager().setOnUpdate(this::showItems);
		showItems();
	}

	private void showItems() {
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		for (ASettingsItem item : getSettingsManager().getItems()) {
			if (item instanceof CheckBoxItem checkBoxItem) {
				CheckBox checkBox = add(new CheckBox(this), item.getKey(), item.getTitle());
				checkBox.setChecked(checkBoxItem.getState());
				checkBox.setOnCheckedChangeListener((view, checked) -> {
					checkBoxItem.updateState(checked);
					item.save();
				});
			} else if (item instanceof SeekbarItem seekbarItem) {
				addSeekbar(seekbarItem);
			} else {
				add(new Button(this), item.getKey(), item.getTitle()).setOnClickListener(view -> showOptions((OptionsListItem) item));
			}
		}
		setContentView(list);
	}

	private <V extends TextView> V add(V view, String tag, String text) {
		view.setTag(tag);
		view.setText(text);
		list.addView(view);
		return view;
	}

	private void addSeekbar(SeekbarItem item) {
		item.updateSeekbarDescription(item.getValue());
		add(new TextView(this), item.getKey() + ".description", item.getTitle() + ": " + item.getSeekBarDescription());
		SeekBar seekBar = new SeekBar(this);
		seekBar.setTag(item.getKey());
		seekBar.setMax(item.getMax());
		seekBar.setProgress(item.getValue());
		// Saving shows the new description.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				item.setValue(progress);
				item.save();
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
		list.addView(seekBar);
	}

	private void showOptions(OptionsListItem item) {
		List<SettingsListOption> options = item.getOptions();
		String[] titles = new String[options.size()];
		boolean[] checked = new boolean[titles.length];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = options.get(i).getTitle();
			checked[i] = options.get(i).isChecked();
		}
		new AlertDialog.Builder(this).setTitle(item.getTitle())
				.setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> options.get(which).setChecked(isChecked))
				.setPositiveButton(android.R.string.ok, (dialog, which) -> item.save())
				.show();
	}
}
