/*
 * Wraps MainActivity events as no-argument callbacks that dispatch to mainViewModel or
 * tradingViewModel. Kind 3 instead reads sessionService and returns a string rather than Unit.
 */
package app.ads

import app.selvovo.com.presentation.main.MainActivity
import logging.LogHolder
import app.deeplink.LinkParams
import mainscreen.BottomSheetAction

/**
 * One class serves several callbacks. kind picks the branch, and any value other than 0 to 3 sends
 * ReloadAdsAction.
 */
class MainActivityNavigationAction(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that uses mainViewModel instead of tradingViewModel.
                activity.mainViewModel.dispatch(BottomSheetAction.OnStart)
                return Unit
            }
            1 -> {
                LogHolder.tree.E("GDPR")
                LogHolder.logger.g()
                // This is the counterpart of the ContentsConfirmedState(false) sent by
                // MainActivityEventHandler kind 0.
                activity.tradingViewModel.onAction(ContentsConfirmedState(true))
                return Unit
            }
            2 -> {
                activity.tradingViewModel.onAction(InitAdCompleteAction)
                return Unit
            }
            3 -> {
                val watcher: LinkParams = activity.sessionService
                val key = watcher.key
                // Joins key and value with a slash, so key "a" and value "b" give "a/b". A null
                // part would appear as the text null.
                return "$key/${watcher.value}"
            }
            else -> {
                activity.tradingViewModel.onAction(ReloadAdsAction)
                return Unit
            }
        }
    }
}
