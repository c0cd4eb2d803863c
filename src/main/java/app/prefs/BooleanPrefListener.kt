package app.prefs

import android.content.SharedPreferences
import events.ChangeCallback
import events.EventSource

class BooleanPrefListener(val key: String, val defaultValue: Boolean, val callback: EventSource) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Only the watched key is forwarded; defaultValue is reported once the key is removed.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {

        if(key == changedKey) {
            val value = preferences!!.getBoolean(key, defaultValue)
            (callback as ChangeCallback).onChanged(value)
        }
    }
}
