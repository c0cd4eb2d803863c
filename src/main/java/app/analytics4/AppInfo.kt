/*
 * Carries package name, version name, version code and an optional first-install time.
 */
package app.analytics4

internal data class AppInfo(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val firstInstallTimeMs: Long?,
)
