// Engine stand-in: a group of objects made from templates and stepped.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;

import java.util.ArrayList;
import java.util.List;

public class RandomObjectsGroup {

	private final List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
	private final List<AObjectConfigurator> configurators = new ArrayList<>();
	private final OGEContext context;
	private final SceneObject[] objects;
	private final long life;
	private boolean enabled = true;

	public RandomObjectsGroup(OGEContext context, int count, long life) {
		this.context = context;
		this.objects = new SceneObject[count];
		this.life = life;
	}

	public List<ASceneObjectBehaviour> getStandartBehaviours() {
		return behaviours;
	}

	public void add(Object part) {
		if (part instanceof ASceneObjectBehaviour behaviour) {
			behaviours.add(behaviour);
		} else {
			configurators.add((AObjectConfigurator) part);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void step(long deltaTime) {
		if (!enabled) {
			return;
		}
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] == null || objects[i].getLifeTime() > life) {
				objects[i] = new SceneObject(context);
				for (ASceneObjectBehaviour behaviour : behaviours) {
					objects[i].behaviours.add(behaviour.getNewInstance());
				}
				for (AObjectConfigurator configurator : configurators) {
					configurator.copy().configurate(objects[i], context);
				}
			}
			objects[i].step(deltaTime);
		}
	}
}
