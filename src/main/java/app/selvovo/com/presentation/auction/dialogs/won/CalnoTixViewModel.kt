/*
 * Builds a dialog's state from a URL-encoded JSON string saved under "data", then starts a
 * coroutine for its effects. The first init block decodes and parses that string once, fills
 * categoryType and exposes the other fields as a read-only state flow; uiEvents is offered to
 * observers only as eventFlow.
 */
package app.selvovo.com.presentation.auction.dialogs.won

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import calnotix.CalnoTixDialogState
import base.BaseViewModel
import domain.IncrementAdsRevenueUseCase
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class CalnoTixViewModel(savedStateHandle: SavedStateHandle, val sendCalnoTixExpUseCase: IncrementAdsRevenueUseCase) : BaseViewModel() {
    val categoryType: String

    val state: StateFlow<CalnoTixDialogState>

    init {
        // The "data" entry must be present and decode to JSON holding every key read below, or
        // construction throws.
        val jsonObject = savedStateHandle.get<String>("data").let { data ->
            URLDecoder.decode(data, "UTF8").let {
                JSONObject(it)
            }
        }
        categoryType = jsonObject.getString("category_type")
        state = MutableStateFlow(
            CalnoTixDialogState(
                title = jsonObject.getString("title"),
                bet = jsonObject.getDouble("bet"),
                iconUrl = jsonObject.getString("icon_url"),
                beamColor = jsonObject.getString("beam_color"),
                iconBackgroundColor = jsonObject.getString("icon_background_color"),
            )
        ).asStateFlow()
    }

    val uiEvents = MutableSharedFlow<Any>()

    val eventFlow = uiEvents.asSharedFlow()

    /**
     * Kotlin runs initializers in declaration order, so this starts only after state and uiEvents
     * exist.
     */
    init {
        viewModelScope.launch {
            calnoTixEffects()
        }
    }

    companion object
}
