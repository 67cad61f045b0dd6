// Engine stand-in: a multiple choice list.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class OptionsListItem extends ASettingsItem {

	@XStreamImplicit
	protected List<SettingsListOption> options;

	public List<SettingsListOption> getOptions() {
		return options;
	}
}
