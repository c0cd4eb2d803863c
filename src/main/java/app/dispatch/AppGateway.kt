package app.dispatch

import androidx.fragment.app.FragmentActivity

/**
 * The gateway to the running activity: MainActivity sets [instance] in onCreate and clears it in
 * onDestroy, so app-wide code can reach the current activity without holding it longer.
 */
class AppGateway(val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        var instance: AppGateway? = null
    }
}
