package app.domain.usecase

import app.auction.sync.AppEnvironment
import app.auction.sync.CurrencyRepository
import app.auction.sync.LeaderboardRepository
import app.auction.sync.UserRepository
import app.ads.appopen2.AppOpenAdsController
import app.auth.flow.RemoteConfigRepository
import app.cache.RepairCooldownSaver
import app.prefs.PreferencesHolder
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.android.material.datepicker.d_2
import h2.MarketItemsByIdsHelper
import io.grpc.internal.o_2

/**
 * Lost: R8's merge of the user use cases that this version's view-model bundles take as
 * TaskDispatcher (LobbyDependencies' getUserUseCase and checkAppVersionUseCase, AppStartup's and
 * DashboardViewModel's getUserUseCase). Each constructor is one role, with the repositories the
 * view-model graph (FeatureComponent) builds it over; no caller in the build calls a member yet.
 */
class TaskDispatcher {

    // The repositories of the role, in the order they are handed in.
    private val repositories: List<Any>

    constructor(userRepository: UserRepository, localMarketRepository: o_2) {
        repositories = listOf(userRepository, localMarketRepository)
    }

    constructor(appRepository: AppEnvironment, tradeRepository: CurrencyRepository, buildConfigProvider: ObserveDealsPriceUseCase) {
        repositories = listOf(appRepository, tradeRepository, buildConfigProvider)
    }

    constructor(adsRepository: d_2, logger: Logger2) {
        repositories = listOf(adsRepository, logger)
    }

    constructor(ratingRepository: LeaderboardRepository, marketItemsByIdsHelper: MarketItemsByIdsHelper) {
        repositories = listOf(ratingRepository, marketItemsByIdsHelper)
    }

    constructor(notificationRepository: androidx.compose.foundation.lazy.layout.y0_2, notificationSettings: push.NotificationSettings) {
        repositories = listOf(notificationRepository, notificationSettings)
    }

    constructor(dealsService: app.trading.DealsService, adsRepository: d_2) {
        repositories = listOf(dealsService, adsRepository)
    }

    /** The history role: the closed deals' store (y0_2's local deals) with the user repository. */
    constructor(historyRepository: androidx.compose.foundation.lazy.layout.y0_2, userRepository: UserRepository) {
        repositories = listOf(historyRepository, userRepository)
    }

    /**
     * IncrementAdsRevenue (the ads role): adds [cents] to the ad revenue kept in the ads preferences;
     * true while that total is positive and its qualified install is not reported yet
     * (ConfirmAdsRevenueNotify). The lost rule's threshold stands in no file of this version.
     */
    /** UpdateWidgetNotificationParams (the lobby's role): this version has no home-screen widget to hand them to. */
    operator fun invoke(seconds: Long) = Unit

    fun addRevenue(cents: Double): Boolean {
        val prefs = ((repositories[0] as d_2).c as PreferencesHolder).prefs
        val total = prefs.getFloat("ads_revenue_cents", 0f) + cents.toFloat()
        prefs.edit().putFloat("ads_revenue_cents", total).apply()
        return total > 0f && !prefs.getBoolean(RepairCooldownSaver.REVENUE_NOTIFIED, false)
    }

    /** IsReadyToShowAppOpenAd (the ads role): the remote config allows app-open ads and one is cached. */
    fun isReady(): Boolean =
        ((repositories[0] as d_2).b as RemoteConfigRepository).configFlow.value.adsConfig.appOpenAdEnabled &&
            AppOpenAdsController.isAdAvailable()
}
