/*
 * Default is set once, at interface initialization, to the shared SciListIterator held by
 * Instances.
 */
package app.types.refiner;

public interface TypeRefinerHolder {
    SciListIterator Default = createInstance();

    static SciListIterator createInstance(){
        DefaultRefinerHolder.DEFAULT.getClass();
        SciListIterator instance = Instances.defaultInstance;
        return instance;
    }
}
