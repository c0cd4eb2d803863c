/*
 * Three shared ReBoughtEvents constants with no fields, so they differ only by reference.
 */
package app.comeback;

public final class ComebackAction implements ReBoughtEvents {

    public static final ComebackAction first = new ComebackAction();
    public static final ComebackAction second = new ComebackAction();
    public static final ComebackAction third = new ComebackAction();
}
