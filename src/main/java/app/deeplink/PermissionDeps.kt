/*
 * Holds the settings store that NotificationPermissionHelper reads and writes.
 */
package app.deeplink

import app.prefs.AppSettingsStore as LocalPreferences

class PermissionDeps(
    val localPreferences: LocalPreferences
)
