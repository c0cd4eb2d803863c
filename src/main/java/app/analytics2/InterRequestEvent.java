/*
 * Holds one shared UserAttribute built from 2, "inter_request" and a new IncrementNumValue(1).
 */
package app.analytics2;

public final class InterRequestEvent extends UserAttribute {
    public static final InterRequestEvent INSTANCE = new InterRequestEvent(2, "inter_request", new IncrementNumValue(1));

    public InterRequestEvent(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
