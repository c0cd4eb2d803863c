/*
 * Single shared ChangeAction instance with no data of its own.
 */
package app.event;

public final class StateSuccess extends ChangeAction {
    public static final StateSuccess INSTANCE = new StateSuccess();
}
