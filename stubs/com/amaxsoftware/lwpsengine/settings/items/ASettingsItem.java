// Engine stand-in: a settings item.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public abstract class ASettingsItem {

	@XStreamAsAttribute
	private String key, title;
	private transient SettingsManager manager;

	public String getKey() {
		return key;
	}

	public String getTitle() {
		return title;
	}

	public SettingsManager getManager() {
		return manager;
	}

	public void setManager(SettingsManager manager) {
		this.manager = manager;
	}

	public void apply(OGEContext context) {
	}

	public void save() {
		manager.requestUpdate();
	}
}
