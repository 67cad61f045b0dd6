// Engine stand-in: a scene object, drawn by nothing.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;

import java.util.ArrayList;
import java.util.List;

public class SceneObject {

	final List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
	private final OGEContext scene;
	private final float[] position = new float[3];
	private final float[] rotation = new float[3];
	private final float[] color = {1, 1, 1, 1};
	private long lifeTime;

	SceneObject(OGEContext scene) {
		this.scene = scene;
	}

	void step(long deltaTime) {
		lifeTime += deltaTime;
		for (ASceneObjectBehaviour behaviour : behaviours) {
			behaviour.dt(this, lifeTime, (int) deltaTime, deltaTime / 1000f);
		}
	}

	public OGEContext getScene() {
		return scene;
	}

	public long getLifeTime() {
		return lifeTime;
	}

	public float[] getPosition() {
		return position;
	}

	public float[] getRotation() {
		return rotation;
	}

	public float[] getColor() {
		return color;
	}

	public void moveXY(float x, float y) {
		position[0] += x;
		position[1] += y;
	}

	public void moveXZ(float x, float z) {
		position[0] += x;
		position[2] += z;
	}
}
