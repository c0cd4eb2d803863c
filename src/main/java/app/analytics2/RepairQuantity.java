/*
 * Declares the repair_quantity user attribute with flags 2 and an IncrementNumValue of 1 as its
 * value, held in a shared INSTANCE.
 */
package app.analytics2;


public final class RepairQuantity extends UserAttribute {
    public static final RepairQuantity INSTANCE = new RepairQuantity(2, "repair_quantity", new IncrementNumValue(1));

    public RepairQuantity(int flags, Object key, Object value) {
        super(flags, key, value);
    }
}
