// Stand-in for the analytics SDK's version parser (lost with its client, see
// app/marketplace/chest/AnalyticsClient): "major.minor.patch" as SemanticVersion.PATTERN allows, else null.
package app.version

import app.analytics4.SemanticVersion

internal object VersionParser {
    @JvmStatic
    fun parse(text: String): SemanticVersion? = SemanticVersion.PATTERN.matchEntire(text)?.destructured
        ?.let { (major, minor, patch) -> SemanticVersion(major.toInt(), minor.toInt(), patch.toInt()) }
}
