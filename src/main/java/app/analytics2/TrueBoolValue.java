/*
 * EventValue whose class declares just a fixed toString, BoolValue(true).
 */
package app.analytics2;

public final class TrueBoolValue implements EventValue {
    @Override
    public final String toString() {
        return "BoolValue(true)";
    }
}
