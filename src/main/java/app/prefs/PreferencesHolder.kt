/*
 * Lazily opens a private preferences file named preferences_holder on first access.
 */
package app.prefs

import android.content.Context

class PreferencesHolder(val context: Context) {

    val prefs by lazy { context.getSharedPreferences("preferences_holder", Context.MODE_PRIVATE) }

    companion object
}
