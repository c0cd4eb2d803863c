/*
 * Collects every emission of the flow into an AssistantResultCollector for the given fragment and
 * kind, suspending until the flow completes or is cancelled.
 */
package rent

import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.ResultFlowCollectJob(fragment: AssistantResultDialogFragment, kind: Int): Unit =
  collect(AssistantResultCollector(fragment, kind))
