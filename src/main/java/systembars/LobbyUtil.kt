package systembars

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** System bars of the lobby. */
object LobbyUtil {

    /**
     * The lobby shows the system bars that the loading screens hide (see InAppMessageDialog), with
     * dark status bar icons over its light background.
     */
    fun configureSystemBars(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
            isAppearanceLightStatusBars = true
        }
    }
}
