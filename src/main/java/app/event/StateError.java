/*
 * Single shared ChangeAction instance with no fields, used by reference.
 */
package app.event;

public final class StateError extends ChangeAction {
    public static final StateError INSTANCE = new StateError();
}
