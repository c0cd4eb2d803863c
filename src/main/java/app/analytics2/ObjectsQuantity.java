/*
 * Declares the objects_quantity user attribute with flags 2 and an IncrementNumValue of 1 as its
 * value, held in a shared INSTANCE.
 */
package app.analytics2;


public final class ObjectsQuantity extends UserAttribute {
    public static final ObjectsQuantity INSTANCE = new ObjectsQuantity(2, "objects_quantity", new IncrementNumValue(1));

    public ObjectsQuantity(int flags, Object key, Object value) {
        super(flags, key, value);
    }
}
