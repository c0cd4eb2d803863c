/*
 * Dispatches one of four AnalyticsClient actions by caseIndex. Index 0 reacts to the runtime's
 * syncRequired flag, 1 reacts to the config's pending flag, 2 awaits authorization, and any other
 * value initializes. Each cast throws ClassCastException if the client's fields hold other types.
 */
package app.analytics4

import analytics.auth.AuthClient
import androidx.compose.runtime.y0_2
import app.marketplace.chest.AnalyticsClient
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.launch

internal class SyncCoroutine(private val syncManager: AnalyticsClient, private val caseIndex: Int) {
  suspend fun run() {
    when (caseIndex) {
      0 -> {
        with(syncManager) {
          val beaconSignal = stateHolder as LocalStoreRepository
          if ((beaconSignal.c as AnalyticsEnvironment).runtime.syncRequired)
            beaconSignal.o()
        }
      }

      1 -> {
        with(syncManager) {
          val authSnapshot = config
          if ((stateHolder as LocalStoreRepository).r() && authSnapshot.pending) {
            ((this@with).sink as y0_2).a { "Network restored" }
            // Without an upload token or config, an auth cycle is launched on ioScope. The
            // NETWORK_RESTORED batch is sent right after without waiting for it.
            if (authSnapshot.configValue.isNullOrEmpty() || authSnapshot.config == null) {
              val attributionRecovery = (this@with).auth as AuthClient
              val reason = AuthReason.BOOTSTRAP
              (attributionRecovery.context as AnalyticsEnvironment).ioScope.launch {
                attributionRecovery.runAuthCycle(reason)
              }
            }
            ((this@with).consentGate as UploadScheduler).sendBatch(UserAssetsFetchBlock.NETWORK_RESTORED)
          }
        }
      }

      2 -> with(syncManager) { awaitAuthorization() }
      else -> with(syncManager) { initialize() }
    }
  }
}
