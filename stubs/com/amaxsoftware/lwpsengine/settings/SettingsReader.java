// Engine stand-in: reads a settings asset with XStream.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader {

	private Class[] additionalClasses;

	public void setAdditionalClassesWithAnnonations(Class[] classes) {
		additionalClasses = classes;
	}

	public SettingsManager getConfiguredSM(Context context, String file) throws IOException {
		// Items are built through their constructors, so that field initialisers run.
		XStream xstream = new XStream(new PureJavaReflectionProvider());
		xstream.processAnnotations(new Class[]{SettingsManager.class, CheckBoxItem.class});
		xstream.processAnnotations(additionalClasses);
		xstream.allowTypesByWildcard(new String[]{"com.amaxsoftware.**"});
		xstream.allowTypes(additionalClasses);
		try (InputStream in = context.getAssets().open(file)) {
			return (SettingsManager) xstream.fromXML(in);
		}
	}
}
