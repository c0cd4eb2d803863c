/*
 * Handles navigation destination changes for one of two owners picked by kind: 0 means a
 * MainActivity and any other value a HomeFragment. The owner is cast to match, so a mismatched
 * pair throws ClassCastException. Both branches pass fragment destinations to emoticonCallback and
 * record the destination string in the owner's navigationWatcher. The activity branch also runs a
 * deferred navigation and hides the keyboard, while the fragment branch then notifies its
 * fragment.
 */
package app.ads

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import api.findNavController
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.main.MainActivity
import app.ui.extensions.emoticonCallback
import app.ui.extensions.navigateSafe
import logging.LogHolder

// Destination listener shared by MainActivity (kind 0) and HomeFragment (any other kind)
class NavigationListener(val owner: Any, val kind: Int) {

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                LogHolder.logger.t()
                LogHolder.logger.t()
                LogHolder.logger.t()
                // A loader held in pendingLoader runs once Home is reached and is then cleared, so
                // it fires only once.
                if (destination.label == "HomeFragment" && activity.pendingLoader != null) {
                    activity.findNavController().navigateSafe(activity.pendingLoader!!, false)
                    activity.pendingLoader = null
                }
                if (destination.navigatorName == "fragment") {
                    LogHolder.logger.t()
                    activity.navigationWatcher.key = destination.toString()
                    emoticonCallback.invoke(destination)
                }

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Runs for every destination, fragment or not, so the soft keyboard closes after
                // each navigation.
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            else -> {
                val fragment = owner as HomeFragment
                if (destination.navigatorName == "fragment") {
                    emoticonCallback.invoke(destination)
                }
                fragment.navigationWatcher.homeKey = destination.toString()
                fragment.onNavigationChanged()
            }
        }
    }
}
