/*
 * ChangeAction carrying one boolean, fixed when it is built.
 */
package app.event;

public final class BooleanState extends ChangeAction {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
