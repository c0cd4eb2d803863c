/*
 * Pushes the current value of one boolean preference into a coroutine producer channel whenever
 * that key changes.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class BooleanPrefListener(val key: String, val defaultValue: Boolean, val callback: ProducerScope<Boolean>) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {

        if(key == changedKey) {
            val value = preferences!!.getBoolean(key, defaultValue)
            // trySend does not suspend, so a value is dropped if the channel cannot take it.
            callback.trySend(value)
        }
    }
}
