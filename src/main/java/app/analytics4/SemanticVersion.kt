/*
 * Holds a version triple that can be compared, plus the pattern that accepts its text form.
 */
package app.analytics4

/** A major.minor.patch version, ordered component by component. */
internal data class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<SemanticVersion> {
    override fun compareTo(other: SemanticVersion): Int {
        if (major != other.major) return major.compareTo(other.major)
        if (minor != other.minor) return minor.compareTo(other.minor)
        return patch.compareTo(other.patch)
    }

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        /**
         * Each part is 0 or has at most nine digits with no leading zero, so it fits in an Int;
         * 01.2.3 does not match.
         */
        val PATTERN = Regex("^(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})$")
    }
}
