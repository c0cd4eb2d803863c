/*
 * Single shared ReBoughtEvents value with no data.
 */
package app.dailychallenge;

public final class MoneyEmpty implements ReBoughtEvents {
    public static final MoneyEmpty INSTANCE = new MoneyEmpty();
}
