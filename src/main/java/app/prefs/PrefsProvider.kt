/*
 * Lazily opens a private SharedPreferences file named prefs_provider the first time prefs is read.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsProvider(val context: Context)  {

    val prefs: SharedPreferences by lazy { context.getSharedPreferences("prefs_provider", Context.MODE_PRIVATE) }

    companion object
}
