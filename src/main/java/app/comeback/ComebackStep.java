/*
 * Three shared SciListIterator constants with no fields, so they differ only by reference.
 */
package app.comeback;

public final class ComebackStep implements SciListIterator {

    public static final ComebackStep first = new ComebackStep();
    public static final ComebackStep second = new ComebackStep();
    public static final ComebackStep third = new ComebackStep();
}
