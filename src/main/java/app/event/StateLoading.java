/*
 * Single shared ChangeAction instance with no fields, used by reference.
 */
package app.event;

public final class StateLoading extends ChangeAction {
    public static final StateLoading INSTANCE = new StateLoading();
}
