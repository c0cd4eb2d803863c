package analyticstest

import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import app.selvovo.com.R

/**
 * The analytics test screen's buttons: built with the preferences first it turns the test log on,
 * with the view first it turns it off and clears it. Either way the screen's log view is refreshed.
 */
class PrefsClickListener private constructor(
    private val prefs: SharedPreferences,
    private val root: View,
    private val enable: Boolean,
) : View.OnClickListener {

    constructor(prefs: SharedPreferences, root: View) : this(prefs, root, true)

    constructor(root: View, prefs: SharedPreferences) : this(prefs, root, false)

    override fun onClick(v: View?) {
        val editor = prefs.edit().putBoolean("enabled", enable)
        if (!enable) editor.remove("logs")
        editor.commit()
        root.findViewById<TextView>(R.id.tv_raw_log).text = prefs.getString("logs", "")
    }
}
