/*
 * Loads the level categories once, flattens them into a list of estates and publishes that list
 * with two chosen indices through a state flow. A LevelCollector reacts to level updates for the
 * lifetime of viewModelScope. processLevels is the only method here that writes the level list,
 * and it runs after the initial load and again after a purchase.
 */
package app.selvovo.com.presentation.estate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.Billing
import data.EstateRepository
import data.LevelSource
import domain.toEstates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Estate
import timber.log.Timber

class EstateViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: EstateRepository,
    private val levelSource: LevelSource,
    val billing: Billing,
    inAppBilling: Billing,
) : BaseViewModel() {

    data class State(
        val loading: Boolean = true,
        val levels: List<Estate> = emptyList(),
        val showItemLevelEstate: Estate.CategoryItem? = null,
        val levelCompleted: Estate? = null,
        val showAllLevelCompleted: Boolean = false,
        val showLevelCompleted: Boolean = false,
        val loadingBuy: Boolean = false,
        val lastLevel: Int = 0,
        val selected: Int = 0,
    )

    sealed class Event {
        data class ItemEvent(
            val level: Int,
            val icon: String,
            val title: String,
            val price: String,
        ) : Event()

        object EmptyEvent : Event()
    }

    /**
     * May be null, in which case processLevels can only match on unfinished progress.
     */
    private val levelId: Int? = savedStateHandle.get<Int>("levelNumber")

    /**
     * Capacity -1 is Channel.CONFLATED, so trySend never fails and only the newest unreceived
     * event is kept.
     */
    val events = Channel<Event>(-1)
    val state = MutableStateFlow(State())

    private var loaded: Boolean = false

    init {
        Timber.tag("ESTATETEST")
        Timber.d("levelNumber $levelId")

        viewModelScope.launch {
            levelSource.updates().collect(LevelCollector(this@EstateViewModel))
        }

        viewModelScope.launch {
            // On failure the error is logged and loading is cleared.
            runCatching { repository.loadCategories(null) }
                .onSuccess { categories ->
                    val levels = ArrayList<Estate>()
                    categories.forEach { levels.addAll(it.toEstates()) }

                    processLevels(levels, levelId)
                }
                .onFailure {
                    Timber.e(it)
                    state.update { s -> s.copy(loading = false) }
                }
        }
    }

    fun processLevels(levels: ArrayList<Estate>, levelId: Int?) {
        Timber.d("Process ${levels.size} ${levels.all { it.progress() == 1f }}")

        // By precedence this reads as (the id matches and progress is 1f) or (progress is in [0,
        // 1)). Example: progresses [1, 1, 0.5, 0] with levelId equal to the second estate's id
        // give 1 here and 2 in the next search, and with no levelId both give 2. An empty list
        // leaves both at -1.
        var lastLevel = levels.indexOfFirst {
            levelId != null && it.id == levelId && it.progress() == 1f ||
                    it.progress() >= 0f && it.progress() != 1f
        }
        if (lastLevel == -1) {
            lastLevel = levels.size - 1
        }

        var selected = levels.indexOfFirst { it.progress() >= 0f && it.progress() != 1f }
        if (selected == -1) {
            selected = lastLevel
        }

        // State.selected receives the id-aware index and State.lastLevel the first unfinished one.
        // showItemLevelEstate and loadingBuy are reset.
        state.update {
            it.copy(
                loading = false,
                levels = levels,
                showItemLevelEstate = null,
                loadingBuy = false,
                lastLevel = selected,
                selected = lastLevel,
            )
        }
    }
}
