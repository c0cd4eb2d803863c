/*
 * Two shared AppComponent constants with no data, distinct only by reference.
 */
package app.dailychallenge;

public final class MoneyAction implements AppComponent {

    public static final MoneyAction first = new MoneyAction();
    public static final MoneyAction second = new MoneyAction();
}
