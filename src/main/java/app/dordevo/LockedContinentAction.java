/*
 * Two shared LockedContinentAction2 constants, open and close, distinct only by reference.
 */
package app.dordevo;

public final class LockedContinentAction implements LockedContinentAction2 {
    public static final LockedContinentAction open = new LockedContinentAction();
    public static final LockedContinentAction close = new LockedContinentAction();
}
