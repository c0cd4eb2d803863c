/*
 * Three distinct singleton wheel actions; the class has no fields, so only identity tells
 * spinSingle, spinDouble and spinTriple apart.
 */
package wheel;

public final class WheelSpinEvent implements WheelAction {
    public static final WheelSpinEvent spinSingle = new WheelSpinEvent();
    public static final WheelSpinEvent spinDouble = new WheelSpinEvent();
    public static final WheelSpinEvent spinTriple = new WheelSpinEvent();
}
