/*
 * Pins the output of the CurrencyFormatter singleton for compact amounts, full amounts and a
 * timer, with the symbol passed in as a string.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CurrencyFormatterTest {
    private final CurrencyFormatter f = CurrencyFormatter.INSTANCE;

    @Test
    public void shortensFromAThousandAndPutsTheSymbolAfterTheMinus() {
        assertEquals("$2.5M", f.formatCompactCurrency(2_500_000, "$"));
        // A negative amount keeps its minus sign first and the symbol after it, and 1234 becomes
        // 1.23 plus a suffix.
        assertEquals("-$1.23\u041a", f.formatCompactCurrency(-1234.0, "$"));
        // 999.5 is below a thousand, so it is not shortened and keeps its fraction.
        assertEquals("$999.5", f.formatCompactCurrency(999.5, "$"));
        assertEquals("999", f.formatCompactCurrencyWhole(999.5, ""));
        assertEquals("3T", f.formatCompactCurrencyWhole(3e12, ""));
    }

    @Test
    public void cutsFullAmountsButRoundsValues() {
        // format cuts 1234.567 to 1,234.56, while formatValue below rounds it to 1,234.57.
        assertEquals("$1,234.56", f.format(1234.567, "$"));
        assertEquals("$1,234.57", f.formatValue(1234.567, "$"));
        assertEquals("12,345", f.formatAmount(12345.9, ""));
        // 3,665,000 ms is 1 h, 1 min and 5 s, filled into the given pattern.
        assertEquals("01:01:05", f.formatTimer(3_665_000L, "%02d:%02d:%02d"));
    }
}
