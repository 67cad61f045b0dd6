package com.obmenix.christmasnight.incl;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Gives each cloud the opacity left by the clouds transparency setting.
 */

public class CloudsDrawer extends ASceneObjectBehaviour {

	// The clouds' opacity, from 0 to 1.
	public static float OPACITY = 1f;

	public CloudsDrawer(Parameters params, OGEContext context) {
		super(params, context);
	}

	/**
	 * Runs on every step and writes only the alpha, so a new OPACITY, one static value for all
	 * clouds, shows on each cloud's next step.
	 */
	@Override
	public boolean dt(SceneObject object, long th, int thd, float deltaTime) {
		object.getColor()[3] = OPACITY;
		return false;
	}

	@Override
	public ASceneObjectBehaviour getNewInstance() {
		return new CloudsDrawer(getParams(), getContext());
	}
}
