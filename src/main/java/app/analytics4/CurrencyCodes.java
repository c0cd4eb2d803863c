/*
 * Holds a pattern that matches exactly three uppercase letters A–Z: "USD" passes, while "usd" and
 * "USDT" fail.
 */
package app.analytics4;

import kotlin.text.Regex;

public abstract class CurrencyCodes {
    public static final Regex CURRENCY_CODE = new Regex("^[A-Z]{3}$");
}
