/*
 * Single shared ChangeAction instance with no data of its own.
 */
package app.event;

public final class StateNone extends ChangeAction {
    public static final StateNone INSTANCE = new StateNone();
}
