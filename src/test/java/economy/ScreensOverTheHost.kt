package economy

import android.view.View
import app.selvovo.com.presentation.main.MainActivity
import org.robolectric.android.controller.ActivityController

/**
 * In the app the lobby and the trading screen are the home screen's tabs, and a screen that MainActivity's navigation
 * host opens takes the home screen's place. The tests add them over the host instead (hostLobby, hostTradingScreen), where
 * they would lie over the host's screens and take a finger's touch: a test hides them ([shown] false) once it has opened
 * a screen of the host, as a player no longer sees them then, and shows them again when it is back on them.
 */
fun screensOverTheHost(controller: ActivityController<MainActivity>, shown: Boolean) =
    controller.get().supportFragmentManager.fragments.filter { it.id == android.R.id.content }
        .forEach { it.view?.visibility = if (shown) View.VISIBLE else View.GONE }
