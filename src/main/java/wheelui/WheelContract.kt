package wheelui

import app.dordevo.mapping.FlagState
import app.selvovo.com.presentation.dordevo.wheel.IEWheelViewModel
import app.selvovo.com.presentation.dordevo.models.Continent
import app.dordevo.mapping.TextState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import wheel.ContinentSelection
import wheel.WheelEvent
import wheel.WheelIndexEvent
import wheel.WheelState

/**
 * What the wheel screen asks its view model: Close when its view is ready (only the first starts the wheel), Stop to
 * leave, Spin to start the wheel turning, Confirm to spin for a continent, Reroll when the wheel has come to rest.
 */
enum class WheelAction { Close, Stop, Spin, Confirm, Reroll }

/** The screen leaves (popped). */
object WheelStop : WheelEvent

/** The state's changes: the spin's request running (canStop) or not. */
sealed class WheelEffect(private val canStop: Boolean) : (WheelState) -> WheelState {
    override fun invoke(state: WheelState) = state.copy(canStop = canStop)

    object Spinning : WheelEffect(false)
    object Confirming : WheelEffect(true)
    object Rerolled : WheelEffect(false)
}

/** An event on the map's bus: a pending reroll (FlagState) is taken as the next rest's. */
class WheelFirst(private val viewModel: IEWheelViewModel) {
    operator fun invoke(event: Any?) {
        if (event is FlagState) viewModel.rerollPending = event.enabled
    }
}

/** The screen opened: the map's bus is told (as the opened-continent dialog's view model does). */
class WheelStart(private val viewModel: IEWheelViewModel) {
    suspend operator fun invoke() {
        viewModel.dependencies.wheelSource.buffer.emit(TextState(null))
    }
}

/**
 * The spin: the server opens a continent (the one won before, or its own pick) and names it; the wheel turns for at
 * least four seconds, then goes to its section. On failure it goes to the first section, and that rest opens nothing.
 */
class WheelCollect(private val viewModel: IEWheelViewModel) {
    suspend operator fun invoke() {
        val continents = viewModel.state.value.continents
        val startTime = System.currentTimeMillis()
        val result = runCatching {
            viewModel.dependencies.dordeVoRepository.spinWheel(continents.getOrNull(viewModel.selectedIndex)?.code)
                .also { delay(4000L - (System.currentTimeMillis() - startTime)) }
        }
        result.getOrNull()?.let { key ->
            viewModel.selectedIndex = continents.indexOfFirst { it.code == key }
            viewModel.dependencies.wheelSource.buffer.emit(TextState(null))
            // A new spin clears spinRequested, and then this result does not move the wheel.
            if (viewModel.spinRequested && viewModel.selectedIndex != -1) viewModel.emit(WheelIndexEvent(viewModel.selectedIndex))
        }
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            viewModel.updateState(WheelEffect.Rerolled)
            viewModel.rerollPending = true
            viewModel.emit(WheelIndexEvent(0))
            viewModel.dependencies.errorHandler.logError(null, error)
        }
    }
}

/** The wheel rests on the won continent: the opened-continent dialog shows it (a second chance when the screen allows one). */
class WheelCheck(private val viewModel: IEWheelViewModel) {
    suspend operator fun invoke() {
        val continent: Continent = viewModel.state.value.continents.getOrNull(viewModel.selectedIndex) ?: return
        viewModel.emit(ContinentSelection(continent, viewModel.canReroll))
    }
}
