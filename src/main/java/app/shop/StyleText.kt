package app.shop

import android.text.Spannable
import android.text.SpannableString

/**
 * The text with each of [spans] over its whole length, as the auction's success dialog colours
 * its title (lost with its file).
 */
fun String.styleText(vararg spans: Any): CharSequence =
    SpannableString(this).apply { spans.forEach { setSpan(it, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) } }
