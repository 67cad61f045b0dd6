/*
 * Each frame, the swing angle is computed as maxAngle·sin((lifeTime + startTime)/speed). The
 * object is then moved by the change in position along an arc of radius R hanging below a pivot,
 * so it never needs to know its absolute pivot point. The first frame only records the angle.
 * Instances made by getNewInstance get a random start offset, while the Parameters constructor
 * leaves it at 0.
 */
package com.obmenix.christmasnight;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Swings a snowflake back and forth along an arc in the XY plane.
 */

public class Snowflake2D extends ASceneObjectBehaviour {

    public static final String ATTR_PERIOD = "Period";
    public static final String ATTR_R = "R";
    public static final String ATTR_ANGLE = "Angle";
    private static final float ROTATION_ANGLE = (float) (4 * Math.PI);

    private float maxAngle;
    private int startTime;
    private float speed;
    private float R;
    /**
     * The value -999 means no earlier angle has been recorded yet.
     */
    private float lastAngle = -999f;

    public Snowflake2D(Parameters params, OGEContext context) {
        super(params, context);
        // This value divides time, so a Period p makes the swing repeat every 2π·p·500/π = 1000·p
        // lifetime units; for example, p = 2 gives 2000.
        speed = (float)(params.getFloat(ATTR_PERIOD, 1f) * 500f / Math.PI);
        R = params.getFloat(ATTR_R, 1f);
        maxAngle = (float) Math.toRadians(params.getFloat(ATTR_ANGLE, 0f));
    }

    public Snowflake2D(Parameters params, OGEContext context, float speed, float R, float maxAngle) {
        super(params, context);
        this.speed = speed;
        this.R = R;
        this.maxAngle = maxAngle;
        // A random offset below 9999 puts each copy at a different phase of the swing.
        this.startTime = context.getRandom().nextInt(9999);
    }

    @Override
    public boolean dt(SceneObject object, long th, int thd, float deltaTime) {
        float currentAngle = (float)(maxAngle *
                Math.sin((object.getLifeTime() + startTime) / speed));
        if(lastAngle != -999f) {
            // The arc point is (R·sinθ, −R·cosθ), and only the difference from the last frame's
            // point is applied.
            object.moveXY(
                    (float)(Math.sin(currentAngle) - Math.sin(lastAngle)) * R,
                    -(float)(Math.cos(currentAngle) - Math.cos(lastAngle)) * R
            );
            // The Z tilt follows sin of the swing angle, scaled by 4π.
            object.getRotation()[2] = (float)Math.sin(currentAngle) * ROTATION_ANGLE;
        }
        lastAngle = currentAngle;

        return false;
    }

    @Override
    public ASceneObjectBehaviour getNewInstance() {
        return new Snowflake2D(getParams(), getContext(), speed, R, maxAngle);
    }

    public float getR() {
        return R;
    }

    public void setR(float r) {
        R = r;
    }
}
