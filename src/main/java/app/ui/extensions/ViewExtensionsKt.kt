/*
 * View, text and span helpers. They parse colours with a resource fallback, set visibility and
 * tints, show a toast, avoid redundant text updates, display signed price changes, and parse HTML
 * across API levels. The three span functions mark every occurrence of a substring in a
 * SpannableStringBuilder. They share one loop: find the text, span [start, start + length), then
 * search again from start + 1.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.selvovo.com.R
import app.deeplink.formatCompactCurrency
import compat.createSpan
import spans.ClickSpan

/**
 * Accepts what Color.parseColor accepts, such as #RRGGBB, #AARRGGBB or a colour name. Any failure
 * returns the default resource colour.
 */
internal fun Context.parseColorOrDefault(@ColorRes default: Int, stringColor: String): Int =
    try {
        Color.parseColor(stringColor)
    } catch (e: Throwable) {
        getColor(default)
    }

internal fun View.tintBackground(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

internal fun View.show() { visibility = View.VISIBLE }

/** A short toast with the given text. */
internal fun Context.showToast(text: CharSequence) {
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}

/**
 * GONE, so the view also gives up its layout space.
 */
internal fun View.hide() { visibility = View.GONE }

internal fun ImageView.tintImage(@ColorRes colorRes: Int) {
    imageTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

internal fun TextView.setTextIfChanged(value: CharSequence?) {
    // Compares string contents, so an equal value leaves the text alone. A null value reads as
    // "null" here, so the next check keeps it from resetting text that is already empty.
    if (value.toString() != text.toString()) {
        if (value == null && text.isEmpty()) return
        text = value
    }
}

internal fun TextView.setTextColorRes(@ColorRes resId: Int) {
    setTextColor(context.getColor(resId))
}

/**
 * Null and zero show formatted zero in colorFallback, and positive values get a + sign and the
 * positive colour. Negative values are negated and prefixed with -, so -12.5 is formatted as 12.5
 * and shown after a minus in the negative colour.
 */
internal fun TextView.setPriceChange(changeInfo: Double?, @ColorInt colorFallback: Int) {
    if (changeInfo == null || changeInfo == 0.0) {
        setTextIfChanged(0.0.formatCompactCurrency("$"))
        setTextColor(colorFallback)
    } else if (changeInfo > 0) {
        setTextIfChanged("+${(changeInfo).formatCompactCurrency("$")}")
        setTextColor(context.getColor(R.color.positive))
    } else {
        setTextIfChanged("-${(changeInfo * -1).formatCompactCurrency("$")}")
        setTextColor(context.getColor(R.color.negative))
    }
}

internal fun String.toSpannedHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY on API 24+ matches how the one-argument call used below that level
    // parses HTML.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

internal fun SpannableStringBuilder.applyClickableSpans(
    text: String,
    @ColorInt color: Int,
    clickListener: () -> Unit
) {
    var start = this.indexOf(text, 0)
    while (start >= 0) {
        val end = start + text.length

        // Each match gets a ClickSpan and a colour span over the same range. For example, "ab" in
        // "ab ab" gets spans over 0..2 and 3..5.
        setSpan(
            ClickSpan(clickListener),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Searching from start + 1 instead of end also finds overlapping matches, so "aa" in "aaa"
        // matches at 0 and 1.
        start = this.indexOf(text, start + 1)
    }
}

internal fun SpannableStringBuilder.applyColorSpans(text: String, @ColorInt color: Int) {
    var start = this.indexOf(text, 0)
    while (start >= 0) {
        val end = start + text.length
        setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = this.indexOf(text, start + 1)
    }
}

internal fun SpannableStringBuilder.applyTypefaceSpans(
    text: String,
    typeface: Typeface,
    @ColorInt colorRes: Int
) {
    var start = this.indexOf(text, 0)

    while (start >= 0) {
        val end = start + text.length
        // Typeface spans are only available from Android P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setSpan(createSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // colorRes is passed straight to ForegroundColorSpan as a colour int. This span is set on
        // every API level, even where the typeface span is not.
        this.setSpan(ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(text, start + 1)
    }
}
