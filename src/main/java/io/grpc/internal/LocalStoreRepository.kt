package io.grpc.internal

import android.content.Context
import app.adapter2.GenericDelegate
import app.analytics5.AnalyticsStore
import app.auth.FirebaseAuthHelper
import app.challenge.GeneralChallengeItem
import app.challenge.UserStatus
import app.challenge3.ChallengeEntry
import app.challenge3.OwnerLanguageInfo
import app.challenge3.OwnedItem
import app.challenge3.OwnedItemBuilder
import app.challenge3.OwnerFreeStatus
import app.challenge3.OwnerFreeStatusBuilder
import app.challenge.DailyChallengesProgress
import app.challenge.DailyChallengesStatus
import app.mappers.toDailyChallenge
import app.challenge3.ItemIdentity
import app.challenge3.ItemIdentityBuilder
import app.challenge3.OwnerLanguage
import app.challenge3.OwnerLanguageBuilder
import app.mappers.toEventType
import app.selvovo.com.domain.models.MoneyType
import app.auth.flow.AuthRepository as Authenticator
import app.auth.flow.RemoteConfigRepository
import app.data.MarketRepository as DealStorage
import app.dispatch.AppGateway
import app.market.CoinsAndMoney
import app.market.MarketId
import app.market.MarketKey
import app.market.PrizePlace
import app.market.TournamentReceive
import app.shop.CoroutineGameStub
import app.tournament.Organizer
import app.tournament.OrganizerBuilder
import app.tournament.Prize
import app.tournament.CatalogRequest
import app.tournament.OwnerInfo
import app.tournament.SplitRequest
import app.tournament.OwnerInfoBuilder
import app.selvovo.game.WeekTournamentDomain
import java.util.Date
import app.prefs.AppSettingsStore
import app.rpc2.ChannelRequestSender
import app.rpc2.TournamentClient
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.EventChannelHolder4 as TournamentStore
import app.state2.MapChannelState
import billing2.Logger2
import billing3.BillingService
import billing3.PlayBillingService as BillingApi
import kotlinx.serialization.json.Json
import s6.CandlestickDao
import s6.TournamentWinnerDao
import storage.BillingStorage

/**
 * One class that R8 merged from several of the app's repositories (the name that `app.rpc.AppInitializer`
 * gives it). As in `AppDataCoordinator`, each constructor sets [b]
 * to its role and keeps that role's dependencies in [c]..[i]; a member casts them to the types of
 * the role it serves, so calling it on another role fails with ClassCastException.
 */
class LocalStoreRepository {
    @JvmField var b: Int = 0
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    /** The tournament repository; [d] is its tournament gateway, which the loaders read. */
    constructor(
        logger: Logger2,
        localPreferences: AppSettingsStore,
        tournamentClient: TournamentClient,
        gateway: AppGateway,
        tournamentDao: TournamentWinnerDao,
        firebaseAuthHelper: FirebaseAuthHelper,
        tournamentCache: MapChannelState
    ) {
        b = TOURNAMENTS
        c = logger
        d = gateway
        e = localPreferences
        f = tournamentClient
        g = tournamentDao
        h = firebaseAuthHelper
        i = tournamentCache
    }

    /** The analytics repository; its callers read the context as [c]. */
    constructor(context: Context, analyticsClient: ChannelRequestSender, analyticsStore: AnalyticsStore) {
        b = ANALYTICS
        c = context
        d = analyticsClient
        e = analyticsStore
    }

    /** The offers' settings (OfferTimingProvider reads the remote config as [c], the preferences as [d]). */
    constructor(remoteConfig: RemoteConfigRepository, localPreferences: AppSettingsStore, billing: BillingService) {
        b = OFFER_SETTINGS
        c = remoteConfig
        d = localPreferences
        e = billing
    }

    /** The local market repository (candles, deal storage, the deals gateway and the JSON codec). */
    constructor(candlestickDao: CandlestickDao, dealStorage: DealStorage, gateway: AppGateway, json: Json) {
        b = MARKET
        c = candlestickDao
        d = gateway
        e = dealStorage
        f = json
    }

    /** The tournaments' sync source: the database, the authenticator and the tournament events. */
    constructor(database: AppDataBase, authenticator: Authenticator, tournamentStore: TournamentStore) {
        b = TOURNAMENT_SYNC
        c = database
        d = authenticator
        e = tournamentStore
    }

    /** The billing store: the store's billing client, the database, the billing storage and a logger. */
    internal constructor(billingApi: BillingApi, database: AppDataBase, billingStorage: BillingStorage, logger: Logger2) {
        b = BILLING
        c = billingApi
        d = database
        e = billingStorage
        f = logger
    }

    /** The push token's updater (FCMService's): the account repository, the analytics and device-token repositories. */
    constructor(authRepository: auth.AuthRepository, analyticsRepository: GenericDelegate, deviceTokenRepository: GenericDelegate) {
        b = TOKEN_UPDATER
        c = authRepository
        d = analyticsRepository
        e = deviceTokenRepository
    }

    /** The locked continent's dependencies (LockedContinentViewModel reads the coins service as [e]). */
    /** The task repository, as AppDataCoordinator's reward recorder reads it: [e] the tasks' memory source (its failed-reward events). */
    constructor(taskMemory: app.state2.ViewState) {
        e = taskMemory
    }

    constructor(coinsService: app.trading.CoinsService) {
        b = LOCKED_CONTINENT
        e = coinsService
    }

    /**
     * The daily challenges node (FeatureComponent's createChallengesNode): the view-model component's
     * saved state, the status use case, the daily challenges service and the error handler.
     */
    constructor(
        savedStateHandle: androidx.lifecycle.SavedStateHandle,
        statusUseCase: challenges.ChallengesStatusUseCase,
        dailyChallengesService: challenges.DailyChallengesRepository,
        errorHandler: ui.ErrorHandler,
    ) {
        b = CHALLENGES_NODE
        c = savedStateHandle
        d = statusUseCase
        e = dailyChallengesService
        f = errorHandler
    }

    /**
     * The market role's load after a sign-in (AppInitializer's first step once the token is resolved);
     * what it loaded is lost (no caller or file shows it), so it keeps the call and does nothing.
     */
    fun loadData() = Unit

    /** The analytics role's application context (AppInitializer detects the country from it). */
    val context: Context
        get() = c as Context

    /**
     * The tournament role: drops the tournaments held in memory, so that the next read asks the
     * server again (after a sign-in or a name change).
     */
    fun refresh() {
        (i as MapChannelState).cache.clear()
    }

    /**
     * The tournament role: the prizes of tournament [tournamentId] by place (the server's Receive,
     * asked as the signed-in player in their language). Each place holds its items (by id) and then
     * one amount of coins, experience and money, as RemoteDataLoader's receive case maps them; places
     * other than the four known ones are left out, and a place that comes twice keeps the last.
     */
    suspend fun getTournamentPrizes(tournamentId: String): TournamentReceive {
        val gateway = d as AppGateway
        val authenticator = gateway.primary as Authenticator
        val request = (Organizer.newBuilder() as OrganizerBuilder).apply {
            setId(tournamentId)
            setOwnerId(authenticator.getFirebaseToken())
            setLanguageCode(authenticator.getLocale())
        }.build() as Organizer
        val answer = (gateway.secondary as CoroutineGameStub).receiveReward(request)
        val prizes = HashMap<Int, List<MarketKey>>()
        for (prize in answer.prizesList as List<Prize>) {
            val place = when (prize.place) {
                "place:1:1" -> PrizePlace.FIRST
                "place:2:2" -> PrizePlace.SECOND
                "place:3:3" -> PrizePlace.THIRD
                "place:4:20" -> PrizePlace.OTHER
                else -> continue
            }
            // An amount that does not parse counts as 0; experience "12.9" gives 12.
            prizes[place] = (prize.itemsList as List<Int>).map { MarketId(it) } + CoinsAndMoney(
                prize.coins.toDoubleOrNull()?.toInt() ?: 0,
                prize.experience.toDoubleOrNull()?.toInt() ?: 0,
                prize.money.toDoubleOrNull() ?: 0.0,
            )
        }
        return TournamentReceive(answer.info.id, Date(answer.info.activeTo), prizes)
    }

    /**
     * The tournament role: the server's tournaments (TemplateTournament's List, asked with no filter), each with its
     * window; this version's list item names no domain or number, so each is a week tournament (its domain named by
     * its id) with number 0.
     */
    suspend fun getTournaments(): List<app.selvovo.game.Tournament> {
        val gateway = d as AppGateway
        val page = (gateway.secondary as CoroutineGameStub).listRewards(CatalogRequest.getDefaultInstance())
        return (page.itemsList as List<app.tournament.Tournament>).map {
            app.selvovo.game.Tournament(it.id, false, Date(it.activeFrom), Date(it.activeTo), WeekTournamentDomain(it.id), 0L)
        }
    }

    /**
     * The tournament role: the ids of the tournaments the signed-in player takes part in (AvailableRewardList), as
     * TournamentListLoader's first case reads them; [ids] narrow nothing there either.
     */
    suspend fun getJoinedTournamentIds(vararg ids: String): List<String> {
        val gateway = d as AppGateway
        val request = (OwnerInfo.newBuilder() as OwnerInfoBuilder).apply {
            setOwnerId((gateway.primary as Authenticator).getFirebaseToken())
        }.build() as OwnerInfo
        return (gateway.secondary as CoroutineGameStub).fetchAvailableRewards(request).itemsList.map { it.tournamentId }
    }

    /** The tournament role: the player's name on tournament [tournamentId]'s certificate (GenerateCertificate: owner, tournament, name). */
    suspend fun setCertificateName(tournamentId: String, name: String) {
        val gateway = d as AppGateway
        val request = SplitRequest.newBuilder().apply {
            setFirst((gateway.primary as Authenticator).getFirebaseToken())
            setSecond(tournamentId)
            setThird(name)
        }.build()
        (gateway.secondary as CoroutineGameStub).generateCertificate(request)
    }

    /**
     * The general challenges (RewardsViewModel's repository; their calls go through the game gateway
     * [d] that the tournament role's loaders read): the user's challenges, the server's Status asked
     * as the signed-in player in their language.
     */
    suspend fun generalChallenges(): List<GeneralChallengeItem> {
        val gateway = d as AppGateway
        val authenticator = gateway.primary as Authenticator
        val request = (OwnerLanguage.newBuilder() as OwnerLanguageBuilder).apply {
            setOwnerId(authenticator.getFirebaseToken())
            setLanguageCode(authenticator.getLocale())
        }.build() as OwnerLanguage
        return (gateway.secondary as CoroutineGameStub).fetchStatusCached(request).challengeItems.map { it.toChallenge() }
    }

    /**
     * The daily challenges (challenges.DailyChallengesRepository's fetch), the server's ChallengesMethods.Status asked
     * as the signed-in player in their language: the chest bar's progress and the day's challenges.
     */
    suspend fun dailyChallenges(): DailyChallengesStatus {
        val gateway = d as AppGateway
        val authenticator = gateway.primary as Authenticator
        val request = OwnerLanguageInfo.newBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setLanguageCode(authenticator.getLocale())
        }.build() as OwnerLanguageInfo
        val answer = (gateway.secondary as CoroutineGameStub).fetchStatus(request)
        val bar = answer.progressBar
        return DailyChallengesStatus(
            DailyChallengesProgress(bar.acquiredChests, bar.achievedChests, bar.progress),
            answer.challengeItems.map { it.toDailyChallenge() }
        )
    }

    /** The general challenges: takes the reward of challenge [id]; the answer is that challenge as it now stands. */
    suspend fun takeGeneralChallengeReward(id: String): GeneralChallengeItem {
        val gateway = d as AppGateway
        val authenticator = gateway.primary as Authenticator
        val request = (ItemIdentity.newBuilder() as ItemIdentityBuilder).apply {
            setOwnerId(authenticator.getFirebaseToken())
            setLanguageCode(authenticator.getLocale())
            setId(id)
        }.build() as ItemIdentity
        return (gateway.secondary as CoroutineGameStub).takeRewardExtra(request).challenge.toChallenge()
    }

    /**
     * The daily challenges: takes the reward of the player's challenge [personalId] (ChallengesMethods.TakeReward; its
     * request's first field carries the player's challenge id, the caller is the call's credentials).
     */
    suspend fun takeDailyChallengeReward(personalId: String) {
        val request = (OwnerFreeStatus.newBuilder() as OwnerFreeStatusBuilder).apply {
            setOwnerId(personalId)
        }.build() as OwnerFreeStatus
        ((d as AppGateway).secondary as CoroutineGameStub).takeRewardBonus(request)
    }

    /**
     * The daily challenges: replaces the player's challenge [personalId] by another (ChallengesMethods.Replace), [free]
     * after a rewarded video, else for coins.
     */
    suspend fun replaceDailyChallenge(personalId: String, free: Boolean) {
        val gateway = d as AppGateway
        val authenticator = gateway.primary as Authenticator
        val request = (OwnedItem.newBuilder() as OwnedItemBuilder).apply {
            setOwnerId(authenticator.getFirebaseToken())
            setLanguageCode(authenticator.getLocale())
            setIsFree(free)
            setId(personalId)
        }.build() as OwnedItem
        (gateway.secondary as CoroutineGameStub).replace(request)
    }

    /** A general challenge as the screens hold it; amounts that do not parse count as 0, an unknown reward type as money. */
    private fun ChallengeEntry.toChallenge(): GeneralChallengeItem {
        val level = userInfo.currentLevel
        val status = when (userInfo.status) {
            "0001000-active" -> UserStatus.ACTIVE
            "0005000-completed" -> UserStatus.COMPLETED
            "0003000-reward-available" -> UserStatus.REWARDED
            else -> UserStatus.UNKNOWN
        }
        val rewardType = if (level.rewardType.uppercase() == "COINS") MoneyType.Coins else MoneyType.Money
        return GeneralChallengeItem(
            userInfo.id, challenge.domain.toEventType(), challenge.title, challenge.deeplink, challenge.description,
            challenge.icon, level.amount.toDoubleOrNull() ?: 0.0, status, level.level,
            userInfo.amount.toDoubleOrNull() ?: 0.0, rewardType,
            level.rewardAmount.toFloatOrNull() ?: 0f, level.experience.toFloatOrNull() ?: 0f
        )
    }

    companion object {
        const val TOURNAMENTS = 1
        const val ANALYTICS = 2
        const val OFFER_SETTINGS = 3
        const val MARKET = 4
        const val TOURNAMENT_SYNC = 5
        const val BILLING = 6
        const val TOKEN_UPDATER = 7
        const val CHALLENGES_NODE = 8
        const val LOCKED_CONTINENT = 9
    }
}
