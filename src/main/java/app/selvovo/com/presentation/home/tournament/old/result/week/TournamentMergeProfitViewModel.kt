/*
 * Builds a merged-profit result state from navigation arguments and keeps its isPremium field in
 * step with every value emitted by premiumSource.observe(). The collector runs in viewModelScope
 * from init, so isPremium is null until the first emission, and each later value replaces it.
 * Unlike the other fields, type is not read from the arguments but drawn at random when the
 * ViewModel is created.
 */
package app.selvovo.com.presentation.home.tournament.old.result.week

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tutorial.TutorialManager as PremiumRepository

@HiltViewModel
class TournamentMergeProfitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val premiumSource: PremiumRepository
) : BaseViewModel() {
    data class State(
        val position: Int,
        val profit: Double,
        val balance: Long,
        val type: Int,
        val isPremium: Boolean?
    )

    class PremiumCollector(private val viewModel: TournamentMergeProfitViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = viewModel.state.update { it.copy(isPremium = value) }
    }

    val state = with(savedStateHandle) {
        MutableStateFlow(
            State(
                position = checkNotNull(get<Number>("place")).toInt() + 1,
                profit = checkNotNull(get<Number>("profit")).toDouble(),
                balance = checkNotNull(get<Number>("balance")).toLong(),
                type = Random.nextInt(2),
                isPremium = null
            )
        )
    }

    private val eventChannel = Channel<Any>()
    private val event = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            premiumSource.observe().collect(PremiumCollector(this@TournamentMergeProfitViewModel))
        }
    }

    companion object
}
