/*
 * Gives each spark a random position spread evenly over a 40-degree circular sector of radius
 * 1600. The sector opens downward from a point at y = 370, and each spark also gets a random Z
 * rotation between 0 and 360. The configurator keeps no state of its own, so a copy only passes on
 * its parameters and context.
 */
package com.obmenix.christmasnight;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Places tree sparks at random points spread evenly over a circular sector.
 */

public class TreeSparksConfigurator extends AObjectConfigurator {

    private static final float SPREAD_ANGLE = (float) Math.toRadians(40);
    private static final float RADIUS = 1600;
    /**
     * Area of a 40-degree sector of radius 1600: (SPREAD_ANGLE/2)·1600².
     */
    private static final float SECTOR_AREA = (float)(SPREAD_ANGLE / 2.0 * RADIUS * RADIUS);

    public TreeSparksConfigurator(Parameters params, OGEContext context) {
        super(params, context);
    }

    @Override
    public void configurate(SceneObject object, OGEContext context) {
        // 2·u·SECTOR_AREA/SPREAD_ANGLE works out to u·1600², so radius = 1600·√u. The square root
        // keeps the density even, because area grows with r². For example, u = 0.25 gives 800.
        float radius = (float)Math.sqrt(2 * object.getScene().getRandom().nextFloat() * SECTOR_AREA / SPREAD_ANGLE);
        // The angle is uniform between −20 and +20 degrees around the downward axis.
        float angle = SPREAD_ANGLE * (0.5f - object.getScene().getRandom().nextFloat());

        object.getPosition()[0] = (float)(Math.sin(angle) * radius);
        // Subtracting places the sparks below y = 370; for example, angle 0 with radius 1600 gives
        // y = −1230.
        object.getPosition()[1] = (float)(370.0 - radius * Math.cos(angle));
        object.getRotation()[2] = object.getScene().getRandom().nextFloat() * 360f;
    }

    @Override
    public AObjectConfigurator copy() {
        return new TreeSparksConfigurator(getParams(), getContext());
    }
}
