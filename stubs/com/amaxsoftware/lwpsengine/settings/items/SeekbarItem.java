// Engine stand-in: a value from 0 to a maximum.
package com.amaxsoftware.lwpsengine.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public class SeekbarItem extends ASettingsItem {

	@XStreamAsAttribute
	private int value, max;
	private transient String seekBarDescription;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getMax() {
		return max;
	}

	public String getSeekBarDescription() {
		return seekBarDescription;
	}

	public void setSeekBarDescription(String seekBarDescription) {
		this.seekBarDescription = seekBarDescription;
	}

	public void updateSeekbarDescription(int progress) {
		setSeekBarDescription(String.valueOf(progress));
	}
}
