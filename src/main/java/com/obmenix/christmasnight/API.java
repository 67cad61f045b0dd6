/*
 * Lazily builds one shared settings manager from the "settings.xml" asset and hands it to every
 * caller of getSettings. Four custom item classes are registered first so that their XStream
 * aliases in that file resolve to them. When applied, the cloud item sets a static cloud opacity,
 * and the two size items set the radius of the first standard behaviour in the "snowfall.2d" and
 * "snowfall.3d" groups. FastConfig shows a multi-select list whose options mirror five separate
 * checkbox settings. It reads their states when options are fetched and writes them back on save,
 * reaching the manager through the static field, so getSettings must already have run.
 */
package com.obmenix.christmasnight;

import android.content.Context;
import android.util.Log;

import com.obmenix.christmasnight.incl.CloudsDrawer;
import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGScaling;
import com.amaxsoftware.lwpsengine.settings.items.SeekbarItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {

	/**
	 * Stays null until the first getSettings call and is then reused, so the settings screen and
	 * the renderer share one manager.
	 */
	private static SettingsManager settings = null;
	
	public static SettingsManager getSettings(Context context) {
		if(settings == null) {
			try {
				SettingsReader settingsReader = new SettingsReader();
				// Each class carries an XStreamAlias, and the reader has to know these classes in
				// advance to map the matching elements in settings.xml onto them.
				settingsReader.setAdditionalClassesWithAnnonations(new Class[]{
						CloudsTransparency.class,
						Snowflakes2DSize.class,
						Snowflakes3DSize.class,
						FastConfig.class});
				settings = settingsReader.getConfiguredSM(context, "settings.xml");
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The work type and init run only on the call that builds the manager; later calls
			// return it unchanged.
			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}
		return settings;
	}
	
	@XStreamAlias("CloudsTransparency")
    public static class CloudsTransparency extends SeekbarItem {

        @Override
        public void apply(OGEContext context) {
            // Seekbar value v becomes an opacity of 1 - v/20; for example v = 5 gives 0.75 and
            // v = 20 gives 0.
            CloudsDrawer.OPACITY = 1f - this.getValue() / 20f;
            Log.i("CloudsTransparency", ":" + CloudsDrawer.OPACITY);
        }

        @Override
        public void updateSeekbarDescription(int progress) {
            // Each seekbar step counts as 5 percent, so progress 4 shows "20%" and progress 20
            // shows "100%", which matches an opacity of 0 in apply.
            this.setSeekBarDescription(progress * 5 + "%");
        }
    }

    @XStreamAlias("Snowflakes2DSize")
    public static class Snowflakes2DSize extends RGScaling {
        @Override
        public void apply(OGEContext context) {
            // The inherited scaling is applied first, and then the snowflake radius is adjusted.
            super.apply(context);

            Snowflake2D d2Snowflake = (Snowflake2D)context.getRandomObjects().getGroup("snowfall.2d").getStandartBehaviours().get(0);
            // The value is read in tenths and the radius is capped at 100, so a value of 5 gives R
            // = 50 and a value of 12 gives R = 100.
            float resultR = this.getValue() / 10f;
            d2Snowflake.setR(resultR < 1f ? 100f * resultR : 100f);
        }
    }

    @XStreamAlias("Snowflakes3DSize")
    public static class Snowflakes3DSize extends RGScaling {

        @Override
        public void apply(OGEContext context) {
            super.apply(context);
            SnowflakeSpiral snowflakes = (SnowflakeSpiral)context.getRandomObjects().getGroup("snowfall.3d").getStandartBehaviours().get(0);
            float resultR = this.getValue() / 10f;
            // Same mapping as the 2D item: R = 10 × value, capped at 100.
            snowflakes.setR(resultR < 1f ? 100f * resultR : 100f);
        }
    }

    @XStreamAlias("FastConfig")
    public static class FastConfig extends OptionsListItem {

        /**
         * Each row pairs a list option id, matched case-insensitively, with the key of the
         * checkbox setting it mirrors.
         */
        protected String items[][] = {
                {"clouds", "clouds.enabled"},
                {"tree.sparks", "tree.sparks.enabled"},
                {"sparks", "sparks.enabled"},
                {"snowfall.3d", "snowfall.3d.enabled"},
                {"snowfall.2d", "snowfall.2d.enabled"},
        };


        @Override
        public void save() {
            List<String> checkedKeys = new ArrayList<String>();

            // Collects the ids of the ticked options. Ids that are not in items are collected but
            // never used.
            for(SettingsListOption sItem : this.options) {
                if(sItem.isChecked()) {
                    checkedKeys.add(sItem.getId());
                }
            }

            for(String[] item : items) {
                // Every mapped checkbox is written, set to false when its option is unticked, so a
                // save always replaces all five states.
                getCBItem(item[1]).updateState(optsListContainsKey(checkedKeys, item[0]));
            }

            // The update is requested only after all checkboxes hold their new states.
            getManager().requestUpdate();
        }

        protected boolean optsListContainsKey(List<String> keys, String key) {
            for(String item : keys) {
                if(key.equalsIgnoreCase(item)) {
                    return true;
                }
            }

            return false;
        }

        protected CheckBoxItem getCBItem(String key) {
            return (CheckBoxItem)API.settings.getSettingsItemByKey(key);
        }

        protected boolean isItemChecked(String key) {
            for(String[] item : items) {
                if(item[0].equalsIgnoreCase(key)) {
                    return getCBItem(item[1]).getState();
                }
            }
            // Ids with no row in items are reported as unchecked.
            return false;
        }

        @Override
        public List<SettingsListOption> getOptions() {
            // Refreshes each option's ticked flag from its checkbox before the list is shown, so
            // the list reflects changes made elsewhere.
            for(SettingsListOption sItem : super.getOptions()) {
                sItem.setChecked(isItemChecked(sItem.getId()));
            }

            return this.options;
        }
    }
	
	
}
