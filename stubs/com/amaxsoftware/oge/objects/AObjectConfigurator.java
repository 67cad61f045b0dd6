// Engine stand-in: sets up a new scene object.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class AObjectConfigurator extends ParametrizedObject {

	public AObjectConfigurator(Parameters params, OGEContext context) {
		super(params, context);
	}

	public abstract void configurate(SceneObject object, OGEContext context);

	public abstract AObjectConfigurator copy();
}
