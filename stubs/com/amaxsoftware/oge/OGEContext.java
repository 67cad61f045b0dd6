// Engine stand-in: a scene's context, random source and object groups; no GL.
package com.amaxsoftware.oge;

import android.content.Context;

import com.amaxsoftware.oge.objects.RandomObjects;

import java.util.Random;

public class OGEContext {

	private final Context context;
	private final Random random = new Random();
	private final RandomObjects randomObjects = new RandomObjects();

	public OGEContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public Random getRandom() {
		return random;
	}

	public RandomObjects getRandomObjects() {
		return randomObjects;
	}
}
