/*
 * Pairs the app's preferences holder with a plain object used as a lock.
 */
package app.ads4

import app.prefs.PreferencesHolder as AppPrefsHolder

class PreferencesHolder(
    val preferences: AppPrefsHolder,
)
{
    val lock = Any()
}
