/*
 * Keeps a screen state whose ads flag follows whether the featured-apps flow has any apps, and
 * reports analytics when the screen is shown. The init block collects that flow in viewModelScope,
 * so each emission rewrites the state until the view model is cleared.
 */
package internetconnection

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.BadInternetFirebaseRetryResultSuccessful
import app.cache.TopAppsUseCase
import dispatch.AppDependencies
import ui.StateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InternetConnectionViewModel(
    deps: AppDependencies
) : StateViewModel<ConnectionState, Unit>(
    ConnectionState(
        ads = false,
    )
) {

    private val dependencies = deps

    private var scope: Job? = null

    init {
        val topAppsUseCase: TopAppsUseCase = dependencies.topAppsUseCase
        // An empty list sets ads back to false, so the flag reflects only the latest emission.
        topAppsUseCase.featuredApps().onEach {
            updateState {
                copy(
                    ads = it.apps.isNotEmpty()
                )
            }
        }.launchIn(viewModelScope)
    }


    override fun onScreenShown() {
        // Each call sends one event to each of the two analytics trackers.
        AnalyticsReporter.reportEvent(BadInternetFirebaseRetryResultSuccessful.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.BadInternetFirebaseRetryResult)
    }

    companion object

}
