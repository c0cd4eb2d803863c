/*
 * Single shared ChangeAction instance with no data of its own.
 */
package app.event;

public final class StateIdle extends ChangeAction {
    public static final StateIdle INSTANCE = new StateIdle();
}
