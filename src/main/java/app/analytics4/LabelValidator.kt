package app.analytics4

import kotlin.text.Regex

/** Checks a labelled string value; each check returns an error message, or null when the value is valid. */
object LabelValidator {

    /**
     * A lowercase letter, then up to 63 lowercase letters, digits or underscores, for 1 to 64
     * characters in all.
     */
    val labelPattern = Regex("^[a-z][a-z0-9_]{0,63}$")

    fun validateLabel(label: String, value: String): String? {
        // The blank check comes first, so whitespace-only values never reach the length check.
        if (value.isBlank()) return "$label must not be empty or blank"
        // Code points are counted, not chars: one emoji made of a surrogate pair counts once, so
        // 255 such emoji (510 chars) still pass.
        val codePointCount = value.codePointCount(0, value.length)
        if (codePointCount > 255) return "$label exceeds 255 Unicode code points"
        return null
    }
}
