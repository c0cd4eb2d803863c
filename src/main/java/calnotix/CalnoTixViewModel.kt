/*
 * Builds the screen state from a URL-encoded JSON string stored under the saved-state key "data",
 * then serves it through a state flow that nothing in this class changes afterward. Construction
 * also launches the experience grant. User actions come in as method calls and go out as one-shot
 * events on a shared flow, which the view collects through its read-only view.
 */
package calnotix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.net.URLDecoder

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.selvovo.com.domain.models.market.MarketCategoryType

import org.json.JSONObject

class CalnoTixViewModel (
    savedStateHandle: SavedStateHandle,
    val sendCalnoTixExpUseCase: tournament.experience.ExpRewardHandler
) : ui.BaseViewModel() {

    val stateFlow: StateFlow<calnotix.State>
    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is lost.
     */
    val eventFlow = MutableSharedFlow<calnotix.CalnoTixEvent>()
    val readOnlyEventFlow = eventFlow.asSharedFlow()

    /**
     * Raw category_type string from the payload, kept outside State.
     */
    val categoryType: String

    init {
            // getString and getDouble throw JSONException for a missing key, so the view model
            // cannot be built unless all six keys are present and bet parses as a number.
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

            stateFlow = MutableStateFlow(state)
        // Runs once per construction of this view model and is cancelled with viewModelScope when
        // the model is cleared.
        viewModelScope.launch {
            sendCalnoTixExpUseCase.grantTradeExp()
        }

    }

    suspend fun emitBlockAdsState() {
        eventFlow.emit(BlockAdsState())
    }

    /** The share button: the dialog shares the victory. */
    fun sendCalnoTix() {
        // Only emits BlockAdsState on the event flow; nothing else happens here.
        viewModelScope.launch { emitBlockAdsState() }
    }

    /** The profile button: the market opens on the won item's category; an unknown category opens nothing. */
    fun selectCategory(type: MarketCategoryType?) {
        // A null type returns without emitting anything.
        if (type != null) viewModelScope.launch { eventFlow.emit(MarketCategoryState(type)) }
    }

    companion object
}
