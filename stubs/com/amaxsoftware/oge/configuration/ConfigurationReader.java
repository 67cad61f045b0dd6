// Engine stand-in: reads object groups from plain XML scene assets.
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.RandomObjectsGroup;
import com.amaxsoftware.oge.utils.Parameters;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {

	private final OGEContext context;

	public ConfigurationReader(OGEContext context) {
		this.context = context;
	}

	// These two have nothing to load without a renderer.
	public void readContextConfigurationFromAssets(String file) {
	}

	public void readResourcesConfigurationFromAssets(String file) {
	}

	public void readResourcesSceneDir(String dir) {
		readSceneConfigurationFromAssets(dir + "/scene.xml");
	}

	public void readResourcesScenePair(String path) {
		readSceneConfigurationFromAssets(path + ".xml");
	}

	// Groups with a name, a count and a life in ms, holding behaviours and configurators by class.
	public void readSceneConfigurationFromAssets(String file) {
		try (InputStream in = context.getContext().getAssets().open(file)) {
			NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("group");
			for (int i = 0; i < groups.getLength(); i++) {
				Element element = (Element) groups.item(i);
				RandomObjectsGroup group = new RandomObjectsGroup(context,
						Integer.parseInt(element.getAttribute("count")), Long.parseLong(element.getAttribute("life")));
				context.getRandomObjects().put(element.getAttribute("name"), group);
				NodeList parts = element.getElementsByTagName("*");
				for (int j = 0; j < parts.getLength(); j++) {
					Parameters params = new Parameters(parts.item(j));
					group.add(Class.forName(params.get("class")).getConstructor(Parameters.class, OGEContext.class).newInstance(params, context));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
