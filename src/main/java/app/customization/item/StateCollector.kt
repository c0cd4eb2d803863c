package app.customization.item

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import marketitem.MarketItemEvent

class StateCollector(
	private val view: MarketItemViewModel,
	private val block: Int,
) : suspend (CoroutineScope) -> Unit {

	private suspend fun test() {
		view.deps.marketRepository.events.collect(MarketItemsCollector)
	}

	private suspend fun coin() {
		view.deps.dataSource.observe().collect(StateUpdater(view, 0))
	}

	private suspend fun iteration() {
		// never completes
		view.deps.items.selectionState.collect(StateUpdater(view, 1))
	}

	private suspend fun handle() {
		delay(3000L)
		view.sendEvent(MarketItemEvent.CloseDialog)
	}

	override suspend fun invoke(scope: CoroutineScope) {
		// Each block value picks one collection. The view model launches 0, 1 and 2, and any other
		// value waits 3 s, then closes the dialog.
		when (block) {
			0 -> test()
			1 -> coin()
			2 -> iteration()
			else -> handle()
		}
	}

}
