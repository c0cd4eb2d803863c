/*
 * Renders numeric labels in scientific form. It formats through the inherited mode 1 wrappers,
 * then rewrites the exponent marker and superscripts the exponent.
 */
package app.chart.format;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

import text.SyncedFormat;

public final class ScientificLabelFormatter
extends NumericLabelFormatter {
    /**
     * True replaces the exponent letter with x10; false keeps the letter found in the text.
     */
    public final boolean useTimesTenNotation;

    public ScientificLabelFormatter(boolean useTimesTenNotation) {
        super(1);
        this.useTimesTenNotation = useTimesTenNotation;
    }

    /**
     * Example: 1.5E3 with bl true finds E at index 3 and builds 1.5x103, where start 6 and end 7
     * cover the 3. Text with no e or E comes back unchanged.
     */
    public static CharSequence formatScientific(String string2, boolean bl) {
        int length = string2.length();
        int n = 0;
        while (true) {
            if (n >= length) {
                n = -1;
                break;
            }
            char c = string2.charAt(n);
            if (c == 'e' || c == 'E') break;
            n++;
        }
        if (n == -1) {
            return string2;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        CharSequence charSequence = string2.subSequence(0, n);
        CharSequence charSequence2 = string2.subSequence(n + 1, string2.length());
        String string3 = bl ? "x10" : String.valueOf(string2.charAt(n));
        spannableStringBuilder.append(charSequence).append(string3).append(charSequence2);
        // Offsets count positions in the new text, after the mantissa and the marker.
        int start = string3.length() + charSequence.length();
        int end = charSequence2.length() + start;
        // Superscripts the exponent digits.
        spannableStringBuilder.setSpan(new SuperscriptSpan(), start, end, 33);
        return spannableStringBuilder;
    }

    @Override
    public final CharSequence formatLabel(double d) {
        return formatScientific(((SyncedFormat) this.secondaryFormatter).format(d), this.useTimesTenNotation);
    }

    @Override
    public final CharSequence formatCursorLabel(double d) {
        return formatScientific(((SyncedFormat) this.primaryFormatter).format(d), this.useTimesTenNotation);
    }
}
