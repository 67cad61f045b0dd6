/*
 * Turns a snowflake along a circle of radius R in the XZ plane. Its angle grows linearly with
 * lifetime, so it circles at a steady rate. Each frame moves it by the difference between
 * successive points on that circle, so the centre sits wherever the flake started. The first frame
 * only records the angle, and every instance gets a random start offset below 9999.
 */
package com.obmenix.christmasnight;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Moves a snowflake along a circle of radius R in the XZ plane.
 */

public class SnowflakeSpiral extends ASceneObjectBehaviour {

    public static final String ATTR_R = "R";
    public static final String ATTR_SPEED = "Speed";
    private float R;
    private float speed;

    private int startTime;
    private float lastAngle = -999f;

    public SnowflakeSpiral(Parameters params, OGEContext context) {
        super(params, context);
        // Speed s becomes s/(2000π) radians per lifetime unit, so with s = 1 a full turn takes
        // 2π·2000π ≈ 39,478 units.
        speed = (float)(params.getFloat(ATTR_SPEED, 1f) / (2.0 * Math.PI * 1000));
        R = params.getFloat(ATTR_R, 1f);
        startTime = context.getRandom().nextInt(9999);
    }

    public SnowflakeSpiral(Parameters params, OGEContext context, float speed, float R) {
        super(params, context);
        this.speed = speed;
        this.R = R;
        // Copies draw a fresh random offset instead of copying the original's, so flakes stay out
        // of phase with each other.
        startTime = context.getRandom().nextInt(9999);
    }

    @Override
    public boolean dt(SceneObject object, long th, int thd, float deltaTime) {

        float currentAngle = (object.getLifeTime() + startTime) * speed;

        // On the first frame there is no previous angle, so the flake does not move yet.
        if(lastAngle != -999f) {
            object.moveXZ(
                    (float)((Math.sin(currentAngle) - Math.sin(lastAngle)) * R),
                    (float)((Math.cos(currentAngle) - Math.cos(lastAngle)) * R)
            );
        }

        lastAngle = currentAngle;
        return false;
    }

    @Override
    public ASceneObjectBehaviour getNewInstance() {
        return new SnowflakeSpiral(getParams(), getContext(), speed, R);
    }

    public float getR() {
        return R;
    }

    public void setR(float r) {
        R = r;
    }
}
