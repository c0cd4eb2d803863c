/*
 * Single shared ChangeAction instance with no fields, used by reference.
 */
package app.event;

public final class StateDone extends ChangeAction {
    public static final StateDone INSTANCE = new StateDone();
}
