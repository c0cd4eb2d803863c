/*
 * ChangeAction carrying one double, told apart from DoubleState by its class.
 */
package app.event;

public final class DoubleStateAlt extends ChangeAction  {
    public final double value;

    public DoubleStateAlt(final double value) {
        this.value = value;
    }
}
