/*
 * Handles items from the view model's flows. Kind 0 reacts to event-bus events by unlocking and
 * selecting a continent, and other kinds refresh the count of completed challenges.
 * MapLoadCoroutine kind 0 passes this to onEach, so each event is handled in turn inside the
 * collecting coroutine.
 */
package app.dordevo.state

import androidx.lifecycle.viewModelScope
import logging.LogHolder
import app.city.ContinentData
import app.dordevo.mapping.AuthEvent
import app.dordevo.mapping.ContinentItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockContinentAction(
    val viewModel: MapViewModel,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val e = event as AuthEvent
                // Other AuthEvent types are ignored, and an item that is not an AuthEvent fails
                // the cast above.
                if (e !is ContinentItem) return

                delay(300L)

                val unlockedContinent = e.continent

                val cityStore = viewModel.deps.continentRepository
                cityStore.unlockContinent(unlockedContinent)

                viewModel.selectContinent(unlockedContinent)

                val data: ContinentData? = viewModel.stateHolder.state.value.continents[unlockedContinent]
                // A continent missing from the state map yields null here. So only a known
                // continent with an empty city map starts the reload, which is launched separately
                // so this handler does not wait for it.
                if (data?.cities?.values?.isEmpty() == true) {
                    // the unlocked continent has no cities yet, load them
                    viewModel.viewModelScope.launch(block = MapLoadCoroutine(viewModel, 5))
                }

                viewModel.updateNeedNewContinent()
                // debug log of the unlocked continent
                e.continent.toString()
                LogHolder.logger.g(emptyArray<Any>())
            }
            else -> {
                runCatching { viewModel.deps.challengesRepository.getChallenges() }
                    .onSuccess { result ->
                        val completed = result.items.count { it.progress.current == it.challenge.target }
                        if (viewModel.leftIndex != completed) {
                            viewModel.leftIndex = completed
                            viewModel.updateState(StateIndexUpdater(completed, viewModel, 1))
                        }
                    }
                    .onFailure { LogHolder.logger.k() }
            }
        }
    }
}
