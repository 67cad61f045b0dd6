// Engine stand-in: base of scene parts built from parameters.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class ParametrizedObject {

	private final Parameters params;
	private final OGEContext context;

	protected ParametrizedObject(Parameters params, OGEContext context) {
		this.params = params;
		this.context = context;
	}

	public Parameters getParams() {
		return params;
	}

	public OGEContext getContext() {
		return context;
	}
}
