// Engine stand-in: turns the scene group that it names on or off.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("CheckBox")
public class CheckBoxItem extends ASettingsItem {

	@XStreamAsAttribute
	private String group;
	@XStreamAsAttribute
	private boolean state;

	public boolean getState() {
		return state;
	}

	public void updateState(boolean state) {
		this.state = state;
	}

	@Override
	public void apply(OGEContext context) {
		context.getRandomObjects().getGroup(group).setEnabled(state);
	}
}
