/*
 * Pushes the TimeFrame saved under one key into a producer channel each time that key changes,
 * decoding the ordinal as AppSettingsStore.getTimeChart does.
 */
package app.prefs

import android.content.SharedPreferences
import app.selvovo.game.TimeFrame
import kotlinx.coroutines.channels.ProducerScope

class IntervalPrefListener(val key: String, val callback: ProducerScope<Any?>) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {

        if(key == changedKey) {
            var default = TimeFrame.INTERVAL_1MIN
            val value = preferences!!.getInt(key, -1)
            // A missing key (-1) or an out-of-range ordinal falls back to INTERVAL_1MIN.
            val c = TimeFrame.values().getOrNull(value) ?: default
            callback.trySend(c)
        }
    }
}
