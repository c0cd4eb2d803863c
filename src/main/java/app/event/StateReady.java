/*
 * Single shared ChangeAction instance with no fields, used by reference.
 */
package app.event;

public final class StateReady extends ChangeAction {
    public static final StateReady INSTANCE = new StateReady();
}
