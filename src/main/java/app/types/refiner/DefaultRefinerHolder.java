/*
 * Exposes the shared Instances singleton as DEFAULT to TypeRefinerHolder implementers.
 */
package app.types.refiner;

public interface DefaultRefinerHolder extends TypeRefinerHolder {
    Instances DEFAULT = Instances.INSTANCE;

}
