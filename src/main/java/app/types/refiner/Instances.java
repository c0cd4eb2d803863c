/*
 * Holds two eagerly created singletons: itself and a shared SciListIterator.
 */
package app.types.refiner;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
    public static final SciListIterator defaultInstance = new SciListIterator();
}
