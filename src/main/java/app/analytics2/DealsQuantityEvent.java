/*
 * Holds one shared UserAttribute built from 2, "deals_quantity" and a new IncrementNumValue(1).
 */
package app.analytics2;

public final class DealsQuantityEvent extends UserAttribute {
    public static final DealsQuantityEvent INSTANCE = new DealsQuantityEvent(2, "deals_quantity", new IncrementNumValue(1));

    public DealsQuantityEvent(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
