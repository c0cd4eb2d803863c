/*
 * caseIndex 0 sends a flush-interval batch, and any other index resumes delivery if the scheduler
 * is in backoff.
 */
package app.analytics4

import kotlinx.coroutines.launch

internal class GlobalStatsRequest(private val owner: UploadScheduler, private val caseIndex: Int) {
  suspend fun run() {
    when (caseIndex) {
      0 -> {
        with(owner) { sendBatch(UserAssetsFetchBlock.FLUSH_INTERVAL) }
      }

      else -> {
        with(owner) {
          val sdkInstance = env
          if (this@with.state == ActionType.BACKOFF) {
            // Setting SENDING first means a later run skips the launch, and the drain runs on
            // ioScope without being awaited.
            this@with.state = ActionType.SENDING
            sdkInstance.logger.logDebug { "Backoff elapsed, resuming delivery" }
            sdkInstance.ioScope.launch { this@with.doDrain() }
          }
        }
      }
    }
  }
}
