package dalritec

import androidx.lifecycle.viewModelScope
import app.core.RouterHolder
import kotlinx.coroutines.launch
import ui.StateViewModel

class DalriTecViewModel(
    private val deps: RouterHolder,
) : StateViewModel<AppComponent, SciListIterator, CalnoTixEvent>(
    AppComponent(false)
) {

    fun handleAction(action: SciListIterator) {
        when (action) {
            ActionType.Take -> {
                // Taps are ignored while loading, so no Blocked event is sent then.
                if (publicState.value.isLoading) return
                sendEvent(CalnoTixEvent.Blocked)
            }

            AppComponents.Confirm -> {
                viewModelScope.launch {
                    // If renting fails, getOrNull yields null, so nothing is bought and the dialog
                    // stays open.
                    deps.loaderRepository.rentCar().getOrNull()?.let {

                        val car = deps.gameState.myCars.value.firstOrNull { item -> it.key == item.id }
                        if (car != null) {
                            // A count of zero or less buys nothing, and a count of 3 starts 3
                            // parallel buys.
                            for (i in 1..it.count) {
                                launch {
                                    deps.loaderRepository.buyCar(car.id)
                                }
                            }
                        }
                        // This runs right after starting the buys without waiting for them to
                        // finish.
                        deps.mainComponentHolder.router.back()
                    }
                }
            }

            ReBoughtEvents.Rebought -> {
                // Loading is set before Show is sent, so the button is hidden while the ad plays.
                updateState {
                    copy(
                        isLoading = true
                    )
                }
                sendEvent(CalnoTixEvent.Show)
            }

            AppData.Close -> {
                updateState { copy(isLoading = false) }
            }
        }
    }
}
