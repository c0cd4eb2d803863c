/*
 * Exposes one boolean preference as a cold Flow that emits the current value and then each change
 * relayed by BooleanPrefListener.
 */
package coroutine.sharedprefs

import android.content.SharedPreferences
import app.prefs.BooleanPrefListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SharedPrefFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) {

    fun observe(): Flow<Boolean> = callbackFlow {

        val listener = BooleanPrefListener(key, defaultValue, this)

        val initial = preferences.getBoolean(key, defaultValue)

        // The current value is emitted before the listener is registered.
        send(initial)

        preferences.registerOnSharedPreferenceChangeListener(listener)

        // The listener is unregistered when the collector cancels or the channel closes.
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
