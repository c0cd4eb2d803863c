package styling

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** The text in the given colour (the block-ads banner's title). */
fun highlight(color: Int, text: String): CharSequence =
    SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
