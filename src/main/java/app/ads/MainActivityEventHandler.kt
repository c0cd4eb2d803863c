/*
 * Routes values from four callbacks into tradingViewModel actions, with kind choosing the expected
 * type. Kind 0 takes a String and sends ContentsConfirmedState(false), kind 1 a Long countdown,
 * kind 2 a Domain, and any other kind a Double wrapped in EarnedState. Each branch casts its
 * argument, so a value of the wrong type throws ClassCastException.
 */
package app.ads

import app.selvovo.com.domain.models.Domain
import app.selvovo.com.presentation.main.MainActivity
import logging.LogHolder
import app.splash.ToggleFlows

class MainActivityEventHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val s = o as String
                LogHolder.tree.E("GDPR")
                LogHolder.logger.l()
                // This action is sent before consentHandled is raised, so the view model receives
                // it before flows watching the flag react.
                activity.tradingViewModel.onAction(ContentsConfirmedState(false))
                // Raises the same consentHandled flag that startup sets when contents were already
                // confirmed.
                ToggleFlows.consentHandled.value = true
                return Unit
            }
            1 -> {
                val longValue = o as Long
                activity.tradingViewModel.onAction(ShowAdCountdownAction(longValue))
                return Unit
            }
            2 -> {
                val domain = o as Domain
                activity.tradingViewModel.onAction(RecordAdViewed(domain))
                return Unit
            }
            else -> {
                val doubleValue = o as Double
                activity.tradingViewModel.onAction(EarnedState(doubleValue))
                return Unit
            }
        }
    }
}
