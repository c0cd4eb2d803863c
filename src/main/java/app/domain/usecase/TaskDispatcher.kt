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
import com.google.android.material.datepicker.AdsRepository
import h2.MarketItemsByIdsHelper
import io.grpc.internal.LocalStoreRepository
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.MoneyTransaction
import app.selvovo.game.MoneyTransactionMetadata
import app.selvovo.game.TimestampedBase
import app.selvovo.game.User
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Lost: R8's merge of the user use cases that this version's view-model bundles take as
 * TaskDispatcher (LobbyDependencies' getUserUseCase and checkAppVersionUseCase, AppStartup's and
 * DashboardViewModel's getUserUseCase). Each constructor is one role, with the repositories the
 * view-model graph (FeatureComponent) builds it over.
 */
class TaskDispatcher {

    // The repositories of the role, in the order they are handed in.
    private val repositories: List<Any>

    constructor(userRepository: UserRepository, localMarketRepository: LocalStoreRepository) {
        repositories = listOf(userRepository, localMarketRepository)
    }

    constructor(appRepository: AppEnvironment, tradeRepository: CurrencyRepository, buildConfigProvider: ObserveDealsPriceUseCase) {
        repositories = listOf(appRepository, tradeRepository, buildConfigProvider)
    }

    constructor(adsRepository: AdsRepository, logger: Logger2) {
        repositories = listOf(adsRepository, logger)
    }

    constructor(ratingRepository: LeaderboardRepository, marketItemsByIdsHelper: MarketItemsByIdsHelper) {
        repositories = listOf(ratingRepository, marketItemsByIdsHelper)
    }

    constructor(notificationRepository: androidx.compose.foundation.lazy.layout.AppDataCoordinator, notificationSettings: push.NotificationSettings) {
        repositories = listOf(notificationRepository, notificationSettings)
    }

    constructor(dealsService: app.trading.DealsService, adsRepository: AdsRepository) {
        repositories = listOf(dealsService, adsRepository)
    }

    /** The registration reward's role (app.pricing.RewardViewModel): the trade params and the app rating's check. */
    constructor(tradeInteractor: app.cache.TradeInteractor, ratingPromptChecker: app.cache.RatingPromptChecker) {
        repositories = listOf(tradeInteractor, ratingPromptChecker)
    }

    /** The role's first and second repository. */
    val primary: Any get() = repositories[0]
    val secondary: Any? get() = repositories.getOrNull(1)

    /** The transactions role (DashboardViewModel's getTransactionsUseCase): the ledger's accounts service. */
    constructor(ledger: app.rpc2.StatsService) {
        repositories = listOf(ledger)
    }

    /**
     * GetTransactions (the transactions role): the domain's first [limit] ledger transactions, newest first. A completed
     * order's value is its profit, any other's its amount (an unparseable number is 0); metadata that does not parse is
     * dropped, the transaction kept.
     */
    suspend fun sortAndLimit(domain: Domain, limit: Int): List<TimestampedBase> =
        (repositories[0] as app.rpc2.StatsService).getList(domain.getScope(), limit, ArrayList()).itemsList
            .map { it as app.ledger.Transaction }
            .map { t ->
                val value = (if (t.category == "ORDER_COMPLETE") t.profit else t.amount).toDoubleOrNull() ?: 0.0
                val metadata = runCatching {
                    val m = org.json.JSONObject(t.metadata.replace("\\", "").replace("\"{", "{").replace("}\"", "}"))
                    MoneyTransactionMetadata(m.getDouble("amount"), m.getString("pair"), m.getInt("multiplier"),
                        m.getBoolean("completedManually"), m.getString("createdAt"))
                }.getOrNull()
                MoneyTransaction(t.id, value, t.balance.toDoubleOrNull() ?: 0.0, t.message, t.category, metadata, Date(t.createdAt * 1000))
            }
            .sortedByDescending { it.createdAt }
            .take(limit)

    /** ObserveUser (DashboardViewModel's getUserUseCase): the stored user; this version keeps no customization items for it. */
    fun observeMarket(): Flow<User> = (repositories[0] as UserRepository).createBackend().map { User(it, emptyList()) }

    /** GetPremiumDiscount (DealCreatedViewModel's role): the remote config's premium discount running today, if any. */
    constructor(remoteConfig: RemoteConfigRepository) {
        repositories = listOf(remoteConfig)
    }

    fun premiumDiscount(): app.premium.PremiumDiscount? = java.time.LocalDate.now().let { today ->
        (repositories[0] as RemoteConfigRepository).configFlow.value.premiumDiscount
            ?.firstOrNull { !today.isBefore(it.startDate) && !today.isAfter(it.endDate) }
    }

    /** The history role: the closed deals' store (AppDataCoordinator's local deals) with the user repository. */
    constructor(historyRepository: androidx.compose.foundation.lazy.layout.AppDataCoordinator, userRepository: UserRepository) {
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
        val prefs = ((repositories[0] as AdsRepository).c as PreferencesHolder).prefs
        val total = prefs.getFloat("ads_revenue_cents", 0f) + cents.toFloat()
        prefs.edit().putFloat("ads_revenue_cents", total).apply()
        return total > 0f && !prefs.getBoolean(RepairCooldownSaver.REVENUE_NOTIFIED, false)
    }

    /** IsReadyToShowAppOpenAd (the ads role): the remote config allows app-open ads and one is cached. */
    fun isReady(): Boolean =
        ((repositories[0] as AdsRepository).b as RemoteConfigRepository).configFlow.value.adsConfig.appOpenAdEnabled &&
            AppOpenAdsController.isAdAvailable()
}
