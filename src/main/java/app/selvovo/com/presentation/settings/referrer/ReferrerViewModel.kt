/*
 * Runs the referrer screen. It applies ReferrerUpdate.Start, then launches three independent
 * coroutines in viewModelScope that run side by side and are cancelled together when the ViewModel
 * is cleared. onAction turns each user action into a one-off event, and Copy also reports an
 * analytics event.
 */
package app.selvovo.com.presentation.settings.referrer

import app.analytics2.AnalyticsReporter as Analytics
import analytics.AnalyticsEvent
import base.BaseViewModel
import androidx.lifecycle.viewModelScope
import di.ReferrerDependencies
import kotlinx.coroutines.launch
import referrer.ReferrerAction
import referrer.ReferrerEvent
import referrer.ReferrerState
import referrer.ReferrerUpdate
import referrer.observeErrors
import referrer.observeReferrals
import referrer.observeReferrer

class ReferrerViewModel(
    private val dependencies: ReferrerDependencies,
) : BaseViewModel<ReferrerState, ReferrerEvent>(ReferrerState()) {

    init {
        setState(ReferrerUpdate.Start)

        viewModelScope.launch {
            observeReferrer()
        }

        viewModelScope.launch {
            observeReferrals()
        }

        viewModelScope.launch {
            observeErrors()
        }
    }

    fun onAction(action: ReferrerAction) {
        when (action) {
            ReferrerAction.Save -> {
                sendEvent(ReferrerEvent.Saved)
            }

            ReferrerAction.Copy -> {
                // The analytics call runs synchronously before the Copied event is emitted.
                Analytics.logEvent(AnalyticsEvent.REFERRER_COPY)
                sendEvent(ReferrerEvent.Copied)
            }
        }
    }
}
