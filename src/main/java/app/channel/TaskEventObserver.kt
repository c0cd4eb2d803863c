/*
 * Collects one task flow, chosen by mode, into a TaskEventHandler of the matching mode. invoke
 * suspends until that flow completes.
 */
package app.channel

import app.selvovo.com.services.TaskService
import app.trading.FlowAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TaskEventObserver(
    private val service: TaskService,
    private val mode: Int
) {
    // Mode 0 collects task events, any other mode collects task runs
    suspend operator fun invoke() {
        // Mode 0 collects the service's task-event flow; any other mode collects the FlowAdapter
        // on Dispatchers.Default with a mode-1 handler.
        when (mode) {
            0 -> service.observeTaskEventsUseCase.observe()
                .collect(TaskEventHandler(service, 0))

            else -> FlowAdapter { }
                .flowOn(Dispatchers.Default)
                .onEach { }
                .onCompletion { }
                .collect(TaskEventHandler(service, 1))
        }
    }
}
