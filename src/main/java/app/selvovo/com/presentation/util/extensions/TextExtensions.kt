package app.selvovo.com.presentation.util.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.deeplink.CurrencyFormatter

/** An amount in the app's number format, without a symbol (lost; the trader deal copy screen's). */
fun formatAmount(value: Number): String = CurrencyFormatter.numberFormat().format(value)

/** Sets the first occurrence of [part] in bold (lost; the trader deal copy screen's reward line). */
fun SpannableStringBuilder.highlight(part: String) {
    val start = indexOf(part)
    if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
