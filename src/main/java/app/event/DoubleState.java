/*
 * ChangeAction carrying one double, fixed when it is built.
 */
package app.event;

public final class DoubleState extends ChangeAction  {
    public final double value;

    public DoubleState(final double value) {
        this.value = value;
    }
}
