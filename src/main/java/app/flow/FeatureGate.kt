package app.flow

import app.work.store.ObserveDealsPriceUseCase
import app.dispatch.AppGateway
import app.auction.sync.AppEnvironment

// Checks based on remote config and values kept in the app's data store.
// [mode] selects what [loadCachedValue] computes; it is set by the constructor used. Its other
// version's members (isEligible, loadCachedValue) are in FeatureGateOtherVersion.kt (out).
class FeatureGate {
    /**
     * Set only by the constructor that was called: 1 or 2 when the two repositories come in one
     * order or the other, 0 when a third argument is passed. Modes 0 and 2 take the same branch in
     * loadCachedValue.
     */
    val mode: Int
    val remoteConfigRepository: AppGateway
    val appRepository: AppEnvironment

    constructor(remoteConfigRepository: AppGateway, appRepository: AppEnvironment) {
        mode = 1
        this.remoteConfigRepository = remoteConfigRepository
        this.appRepository = appRepository
    }

    constructor(appRepository: AppEnvironment, remoteConfigRepository: AppGateway) {
        mode = 2
        this.appRepository = appRepository
        this.remoteConfigRepository = remoteConfigRepository
    }

    // buildConfigProvider is accepted but not kept.
    constructor(
        remoteConfigRepository: AppGateway,
        buildConfigProvider: ObserveDealsPriceUseCase,
        appRepository: AppEnvironment,
    ) {
        mode = 0
        this.remoteConfigRepository = remoteConfigRepository
        this.appRepository = appRepository
    }

    /**
     * Whether the referrer offer is due (the general challenges ask after a claimed reward). This version's remote
     * config holds none of the usage thresholds the other version's check reads (FeatureGateOtherVersion), so it
     * never is.
     */
    suspend fun load(): Boolean = false
}
