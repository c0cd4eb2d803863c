package calnotix

import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects flow with an CalnoTixCollector of the same case index: 0 renders state, any other
 * index handles events. The call suspends until the flow completes or the coroutine is cancelled.
 */
class ObserveWonStateJob(
    val flow: Flow<Any?>,
    val fragment: CalnoTixDialogFragment,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val flowCollector: FlowCollector<Any?> = CalnoTixCollector(fragment, 0)
                flow.collect(flowCollector)
            }
            else -> {
                val flowCollector: FlowCollector<Any?> = CalnoTixCollector(fragment, 1)
                flow.collect(flowCollector)
            }
        }
    }
}
