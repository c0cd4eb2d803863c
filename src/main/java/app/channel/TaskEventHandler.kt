/*
 * Receives values from a task flow and, according to mode, turns each one into a dialog event sent
 * through the service's emitAppEventsUseCase. Mode 0 expects DomainTypeAmount values and shows the
 * apology dialog; any other mode runs checkTasks and shows the completion dialog only when it
 * returns true.
 */
package app.channel

import app.selvovo.com.services.TaskService
import logging.LogHolder
import localization.StringKeys
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.event.DialogEvent
import app.event.DomainTypeAmount

class TaskEventHandler(
    private val service: TaskService,
    private val mode: Int
) : FlowCollector<Any?> {

    suspend fun onTaskCompleted(taskId: Int) {
        // If checkTasks throws, the failure is printed and no dialog is shown; cancellation is rethrown.
        val result = runCatching {
            service.runTasksUseCase.checkTasks()
        }

        result.onFailure { error ->
            if (error is CancellationException) throw error
            error.printStackTrace()
        }

        result.onSuccess { completed ->
            LogHolder.logger.t()

            // A false result shows nothing.
            if (completed) {
                with(StringKeys.language) {
                    emitAppEvent(
                        DialogEvent(
                            "task_complete_body",
                            "task_complete_button"
                        )
                    )
                }
            }
        }
    }

    private suspend fun onTaskEvent(value: Any?) {
        // A value of another type throws ClassCastException, and null throws
        // NoWhenBranchMatchedException, so only a non-null DomainTypeAmount reaches the dialog.
        value as DomainTypeAmount? ?: throw NoWhenBranchMatchedException()

        CoroutineScope(Dispatchers.Default + service.scopeContext).launch {
        }

        LogHolder.logger.t()

        with(StringKeys.language) {
            emitAppEvent(
                DialogEvent(
                    "task_apology_body",
                    "task_apology_button"
                )
            )
        }
    }

    private suspend fun emitAppEvent(event: DialogEvent) {
        service.emitAppEventsUseCase.invoke(event)
    }

    // Mode 0 handles task events, any other mode handles task runs
    override suspend fun emit(value: Any?) {
        // A non-Number value throws ClassCastException; a fractional value is truncated, so 3.7
        // becomes task 3.
        when (mode) {
            0 -> onTaskEvent(value)
            else -> onTaskCompleted((value as Number).toInt())
        }
    }
}
