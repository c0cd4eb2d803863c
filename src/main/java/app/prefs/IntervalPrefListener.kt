package app.prefs

import android.content.SharedPreferences
import app.game.TimeFrame
import events.ChangeCallback
import events.EventSource
import kotlin.collections.w_2

class IntervalPrefListener(val key: String, val callback: EventSource) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {

        // The listener hears every key in the file, so others are ignored.
        if(key == changedKey) {
            var default = TimeFrame.INTERVAL_1MIN
            val value = preferences!!.getInt(key, -1)
            // A null result falls back to INTERVAL_1MIN.
            val c = w_2.D(value, TimeFrame.values()) ?: default
            (callback as ChangeCallback).onChanged(c)
        }
    }
}
