package calnotix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.net.URLDecoder

import org.json.JSONObject

class CalnoTixViewModel (
    savedStateHandle: SavedStateHandle,
    val sendCalnoTixExpUseCase: tournament.experience.ExpRewardHandler
) : ui.BaseViewModel() {

    val stateFlow: app.flow3.AdStateFlow<calnotix.State>
    val eventFlow = app.flow3.FlowUtils.sharedFlowOf<calnotix.CalnoTixEvent>()
    val readOnlyEventFlow = flow.ReadOnlyEventFlow(eventFlow)

    val categoryType: String

    init {
            // The "data" argument is URL-encoded JSON. A missing key or a non-numeric bet makes
            // JSONObject throw, so the view model fails to construct.
            val decodedData = URLDecoder.decode(savedStateHandle["data"], "UTF8")
            val jsonData = JSONObject(decodedData)
            val category = jsonData.getString("category_type")
            val title = jsonData.getString("title")
            val bet = jsonData.getDouble("bet")
            val iconUrl = jsonData.getString("icon_url")
            val beamColor = jsonData.getString("beam_color")
            val iconBackgroundColor = jsonData.getString("icon_background_color")

            categoryType = category

            val state = calnotix.State(
                title = title,
                bet = bet,
                iconUrl = iconUrl,
                beamColor = beamColor,
                iconBackgroundColor = iconBackgroundColor
            )

            stateFlow = app.flow3.AdStateFlow(app.flow3.FlowUtils.stateFlowOf(state))
        // Runs only after state is built, so trade experience is granted once per view model,
        // inside its scope.
        coroutines.CoroutineLauncher.launch(viewModelScope, null, null, {
            sendCalnoTixExpUseCase.grantTradeExp()
        }, 3)

    }

    /**
     * Suspends until the event is handed to eventFlow. readOnlyEventFlow exposes the same events.
     */
    suspend fun emitBlockAdsState() {
        eventFlow.emit(BlockAdsState())
    }

    companion object
}
