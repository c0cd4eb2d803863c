/*
 * Single shared ChangeAction instance with no data of its own.
 */
package app.event;

public final class StateEmptyAmount extends ChangeAction {
    public static final StateEmptyAmount INSTANCE = new StateEmptyAmount();
}
