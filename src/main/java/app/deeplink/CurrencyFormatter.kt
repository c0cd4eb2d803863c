package app.deeplink

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import localization.LocaleCompanion

/**
 * The app's money, coin and count texts, in the current locale's digits and separators. A symbol
 * ("$", "+" or "") goes before the number, after its minus sign: -1234.5 with "$" is "-$1,234.5".
 */
object CurrencyFormatter {

    private const val TIMER_MILLIS = 1000L

    private fun symbols() = DecimalFormatSymbols(LocaleCompanion.getCurrentLocale())

    /** Grouped, up to two decimals, rounded half-even: 2614.085 is "2,614.08". */
    fun numberFormat(): DecimalFormat = DecimalFormat("###,##0.##", symbols())

    /** The number part of a compact amount (2.5 of "2.5M"). */
    fun format(): DecimalFormat = numberFormat()

    /** Grouped, up to two decimals, cut rather than rounded: 1234.567 is "1,234.56". */
    fun createRoundingFormat(): DecimalFormat =
        DecimalFormat("###,##0.##", symbols()).also { it.roundingMode = RoundingMode.DOWN }

    /** Always two decimals, no grouping: chart values such as 1.5 are "1.50". */
    fun createTwoDecimalFormat(): DecimalFormat = DecimalFormat("##0.00", symbols())

    /** Quotes, to four decimals: 1.23456 is "1.2346". */
    fun priceFormat(): DecimalFormat = DecimalFormat("###,##0.####", symbols())

    fun formatWithSymbol(amount: String, symbol: String): String =
        if (amount.startsWith("-")) "-" + symbol + amount.substring(1) else symbol + amount

    /** A full amount, cut to two decimals: 1234.567 with "$" is "$1,234.56". */
    fun format(value: Number, symbol: String): String =
        formatWithSymbol(createRoundingFormat().format(value.toDouble()), symbol)

    /** A deal amount, reward or open value, rounded to two decimals. */
    fun formatValue(value: Number, symbol: String): String =
        formatWithSymbol(numberFormat().format(value.toDouble()), symbol)

    /** A take-profit or stop-loss level: 300 with "$" is "$300". */
    fun formatLongValue(value: Number, symbol: String): String = formatValue(value, symbol)

    /** A count in whole units, grouped: 12345.9 is "12,345". */
    fun formatAmount(value: Number, symbol: String): String =
        formatWithSymbol(
            DecimalFormat("###,##0", symbols()).also { it.roundingMode = RoundingMode.DOWN }.format(value.toDouble()),
            symbol,
        )

    /**
     * From a thousand on, the amount is shortened with a suffix (К, M, B, T, by its absolute
     * value) and two decimals at most: 2,500,000 with "$" is "$2.5M", 999.5 stays "$999.5".
     */
    fun formatCompactCurrency(value: Number, symbol: String): String {
        val amount = value.toDouble()
        val (scaled, suffix) = compact(amount)
        return formatWithSymbol(format().format(scaled) + suffix, symbol)
    }

    /** As formatCompactCurrency, but an amount under a thousand shows whole: 999.5 is "999". */
    fun formatCompactCurrencyWhole(value: Number, symbol: String): String {
        val amount = value.toDouble()
        if (Math.abs(amount) >= 1000.0) return formatCompactCurrency(amount, symbol)
        return formatAmount(amount, symbol)
    }

    // The same steps as the home header's balance; the thousands suffix is the Cyrillic К.
    private fun compact(amount: Double): Pair<Double, String> = when {
        Math.abs(amount) >= 1E12 -> (amount / 1E12) to "T"
        Math.abs(amount) >= 1E09 -> (amount / 1E09) to "B"
        Math.abs(amount) >= 1E06 -> (amount / 1E06) to "M"
        Math.abs(amount) >= 1000.0 -> (amount / 1000.0) to "\u041a"
        else -> amount to ""
    }

    /** A countdown in [format] (such as "%02d:%02d:%02d") of hours, minutes and seconds left. */
    fun formatTimer(millis: Long, format: String): String {
        val seconds = millis.coerceAtLeast(0L) / TIMER_MILLIS
        return String.format(LocaleCompanion.getCurrentLocale(), format, seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}

/** The amount in CurrencyFormatter's compact form, as the views call it on the number. */
fun Number.formatCompactCurrency(symbol: String): String = CurrencyFormatter.formatCompactCurrency(this, symbol)
fun Number.formatCompactCurrencyWhole(symbol: String): String = CurrencyFormatter.formatCompactCurrencyWhole(this, symbol)
