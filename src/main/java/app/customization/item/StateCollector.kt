package app.customization.item

import app.trading.CoinsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.flow3.v_2

class StateCollector(
	private val view: MarketItemViewModel,
	private val block: Int,
) : suspend (CoroutineScope) -> Unit {

	private suspend fun test() {
		view.deps.marketRepository.observeItems().collect(MarketItemsCollector)
	}

	private suspend fun coin() {
		v_2(
			view.deps.dataSource.observe(),
			CoinsService(view, null, 3),
		).collect(StateUpdater(view, 0))
	}

	private suspend fun iteration() {
		// never completes
		view.deps.items.updates.collect(StateUpdater(view, 1))
	}

	private suspend fun handle() {
		delay(3000L)
		view.update(ReadyState)
	}

	override suspend fun invoke(scope: CoroutineScope) {
		// Each block value picks one collection. The view model launches 0, 1 and 2, and any other
		// value only waits and then marks the state ready.
		when (block) {
			0 -> test()
			1 -> coin()
			2 -> iteration()
			else -> handle()
		}
	}

}
