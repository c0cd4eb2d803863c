/*
 * Pushes one integer preference into a producer channel when its key changes; kind 0 decodes it as
 * a TutorialStatus ordinal, any other kind sends the raw int.
 */
package app.prefs

import android.content.SharedPreferences
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.channels.ProducerScope

class EnumPrefListener(val key: String, val callback: ProducerScope<Any?>, val kind: Int) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {

        when(kind) {
            0 -> {
                if (key == changedKey) {
                    val default = TutorialStatus.LAUNCH
                    // A missing key reads as -1, which getOrNull turns into null, so LAUNCH is
                    // sent.
                    val value = preferences!!.getInt(changedKey, -1)
                    val c = TutorialStatus.values().getOrNull(value)
                    callback.trySend(c ?: default)
                }
            }
            else -> {
                if(key == changedKey)
                    // A missing key sends -1 here.
                    callback.trySend(preferences!!.getInt(key, -1))
            }
        }
    }
}
