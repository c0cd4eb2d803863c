package app.wallet

import androidx.lifecycle.viewModelScope

import app.ads.appopen.AppOpenHandler
import app.data.AppDataStore
import app.deals.StateMapper
import app.functions.DealPrefsUpdate

import kotlinx.coroutines.launch

import ui.StateViewModel

/**
 * The reward stays 0.0 until the config has loaded.
 */
class SuggestReferrerViewModel(val deps: AppOpenHandler) : StateViewModel<ChartAnnotation>(ChartAnnotation(0.0)) {

    init {
        viewModelScope.launch {
            // Save when this suggestion was shown
            runCatching {
                val storage = deps.first.appRepository.storage
                val currentTimeMillis = System.currentTimeMillis()
                AppDataStore.getDataStore(storage.context)
                    .updateData { DealPrefsUpdate(time = currentTimeMillis) }
            }
        }
        viewModelScope.launch {
            val default = deps.second
            val config = runCatching { default.loadConfig() }
            // If loading the config fails, the initial state is kept and nothing is emitted.
            val getOrNull = if (config.isSuccess) config.getOrThrow() else return@launch
            val state = StateMapper(getOrNull, 5)
            updateState(state)
        }
    }

    /**
     * Any Bounds value other than these two throws.
     */
    fun onAction(action: Bounds) {
        when (action) {
            AnnotationBase.CLOSE -> sendEvent(ChartActionSell.CLOSE)
            AnnotationBase.OPEN_REFERRER -> sendEvent(ChartActionSell.OPEN_REFERRER)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
