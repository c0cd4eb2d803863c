package app.flow

import app.work.store.ObserveDealsPriceUseCase
import app.selvovo.game.UserSettings
import app.ads3.FeedFlow
import app.dispatch.AppGateway
import kotlinx.coroutines.flow.first
import app.auction.sync.AppEnvironment
import app.data.dataStore
import app.auth.flow.RemoteConfigRepository
import app.premium.BuildTarget

// Another version's FeatureGate members (its remote config's targetRules and usage thresholds, the
// FeedFlow reads of a storage this version's app repository does not hold), moved here unchanged; kept out.
class FeatureGateOtherVersion(val mode: Int, val remoteConfigRepository: AppGateway, val appRepository: AppEnvironment) {

    suspend fun isEligible(): Boolean {
        val config = remoteConfigRepository.createLoadingStatus().first()
        // The first rule whose target matches wins, so the order of targetRules matters. Test
        // never matches and Prod always does. With no match, the result is false.
        val deviceRules = config.targetRules.firstOrNull {
            when (it.target) {
                BuildTarget.All -> true
                BuildTarget.Test -> "prod" == "dev"
                BuildTarget.Prod -> "prod" == "prod"
                else -> false
            }
        } ?: return false
        val installTime = (FeedFlow(appRepository.storage.context.dataStore.data, 20).first() as Number).toLong()
        // The threshold is inclusive here, while loadCachedValue uses strict comparisons.
        return installTime >= deviceRules.threshold
    }

    /**
     * In mode 1, returns null if the stored time is less than an hour ago, otherwise the config's
     * showDefaultEnterTournament flag.
     * In the other modes, returns whether the configured usage or time threshold has been passed.
     */
    suspend fun loadCachedValue(): Any? {
        return when (mode) {
            1 -> {
                val lastFetch = (FeedFlow(appRepository.storage.context.dataStore.data, 12).first() as Number).toLong()
                // A stored time in the future gives a negative difference, which also returns
                // null.
                if (System.currentTimeMillis() - lastFetch < 3600000) {
                    null
                } else {
                    ((remoteConfigRepository.primary as RemoteConfigRepository).configFlow.value as UserSettings).showDefaultEnterTournament
                }
            }
            else -> {
                val storage = appRepository.storage
                val configFlow = remoteConfigRepository.createLoadingStatus().value

                // If either threshold is zero, the result is false and no stored values are read.
                if (configFlow.minUsageMinutes == 0L || configFlow.minHoursSinceStart == 0L) {
                    return false
                }

                val lastActivity = (FeedFlow(storage.context.dataStore.data, 21).first() as Number).toLong()

                val usageMillis = (FeedFlow(storage.context.dataStore.data, 15).first() as Number).toLong()
                if (usageMillis == 0L) {
                    // Integer division truncates: 3000 gives 50, and 50 does not pass a threshold
                    // of 50.
                    val usageMinutes = lastActivity / 60
                    usageMinutes > configFlow.minUsageMinutes
                } else {
                    val timeSinceFirstOpen = System.currentTimeMillis() - usageMillis
                    // Truncates to whole hours: 7,200,000 ms gives 2, but 7,199,999 ms gives 1.
                    val hoursSinceFirst = timeSinceFirstOpen / 3600000
                    hoursSinceFirst > configFlow.minHoursSinceStart
                }
            }
        }
    }
}
