/*
 * Models a fling as exponential decay: computeDecayTime takes the log of the scaled speed divided
 * by initialVelocity times scaleFactor, and solve turns that into a travel distance and a duration
 * using DecayConstants.decelerationRate.
 */
package app.carousel;

import fling.DecayConstants;
import fling.FlingResult;
import fling.SplineTable;

public final class FlingSolver {
    /**
     * With either field left at its default 0, the divisor in computeDecayTime is 0 and the log
     * argument becomes infinite.
     */
    public float initialVelocity;
    public float scaleFactor;

    public FlingSolver() {
    }

    public FlingResult solve(float velocity) {
        double decayTime = computeDecayTime(velocity);
        double decelerationRate = DecayConstants.decelerationRate;
        double decelerationMinusOne = decelerationRate - 1.0d;
        double distanceScale = this.initialVelocity * this.scaleFactor;
        float distance = (float) (Math.exp(decelerationRate / decelerationMinusOne * decayTime) * distanceScale);
        // The exponent here uses 1/(rate - 1) where the distance uses rate/(rate - 1); the product
        // is truncated toward zero by the cast to long.
        long duration = (long) (Math.exp(decayTime / decelerationMinusOne) * 1000.0d);
        return new FlingResult(velocity, distance, duration);
    }

    public double computeDecayTime(float velocity) {
        float[] splineValues = SplineTable.values;
        float scale = this.initialVelocity * this.scaleFactor;
        // 0.35 is the inflexion point of the deceleration curve
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scale);
    }

    public FlingSolver(int mode) {
        this();
    }
}
