// Engine stand-in: moves one scene object each frame.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class ASceneObjectBehaviour extends ParametrizedObject {

	public ASceneObjectBehaviour(Parameters params, OGEContext context) {
		super(params, context);
	}

	public abstract boolean dt(SceneObject object, long th, int thd, float deltaTime);

	public abstract ASceneObjectBehaviour getNewInstance();
}
