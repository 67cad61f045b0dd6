// Engine stand-in: the items of a settings file.
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {

	@XStreamImplicit
	private List<ASettingsItem> items;
	private transient Runnable onUpdate = () -> {};

	public List<ASettingsItem> getItems() {
		return items;
	}

	// No free or paid items here.
	public void setWorkType(EWorkType workType) {
	}

	public void init() {
		for (ASettingsItem item : items) {
			item.setManager(this);
		}
	}

	public void apply(OGEContext context) {
		for (ASettingsItem item : items) {
			item.apply(context);
		}
	}

	public ASettingsItem getSettingsItemByKey(String key) {
		for (ASettingsItem item : items) {
			if (item.getKey().equals(key)) {
				return item;
			}
		}
		return null;
	}

	void setOnUpdate(Runnable onUpdate) {
		this.onUpdate = onUpdate;
	}

	public void requestUpdate() {
		onUpdate.run();
	}
}
