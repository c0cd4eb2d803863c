/*
 * Single shared ChangeAction instance with no data of its own.
 */
package app.event;

public final class StateCancelled extends ChangeAction {
    public static final StateCancelled INSTANCE = new StateCancelled();
}
