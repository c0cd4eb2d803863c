/*
 * Holds one shared UserAttribute built from 2, "inter_impression" and a new IncrementNumValue(1).
 */
package app.analytics2;

public final class InterImpressionEvent extends UserAttribute {
    public static final InterImpressionEvent INSTANCE = new InterImpressionEvent(2, "inter_impression", new IncrementNumValue(1));

    public InterImpressionEvent(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
