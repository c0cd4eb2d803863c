/*
 * Two shared ChangeAction constants with no fields, distinct by reference.
 */
package app.event;

public final class StatePair extends ChangeAction {

    public static final StatePair first = new StatePair();
    public static final StatePair second = new StatePair();
}
