package app.rating

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce

/** The exp rating host's state (lost): the player's country, the first page's title. */
data class ChartAnnotation(val data: String?)

/** The host's load (MultiSuspendLambda's case 14, lost): the signed-in player's country. */
fun hostLoadJob(viewModel: ExpRatingViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    runCatching { viewModel.deps() }.onSuccess { viewModel.updateState { _ -> ChartAnnotation(it.country.ifBlank { null }) } }
}

/** The host's watch (TaskSuspendLambda's case 3, whose body here is another view model's): the country as it changes. */
@OptIn(FlowPreview::class)
fun hostWatchJob(viewModel: ExpRatingViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.deps.observe().catch { }.debounce(500L).collect { viewModel.updateState { _ -> ChartAnnotation(it.country.ifBlank { null }) } }
}
