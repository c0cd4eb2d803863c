package app.adapter2

import app.analytics5.AnalyticsRepository as AnalyticsStorage
import app.data.Participation
import app.data.ParticipationBuilder
import app.data.ParticipationInfo
import app.data.ParticipationInfoBuilder
import app.data.Promotion
import app.data.ComebackBalanceBuilder
import app.data.PromotionBuilder
import app.data.ComebackBalance
import app.data.ComebackBonusDataStore
import app.data.ContextHolder
import app.data.Reward
import app.data.RewardBuilder
import app.data.TournamentDataStore
import app.data.UpdateLambda
import app.domain.usecase.TournamentRewardData
import app.market.CoinsAndMoney
import app.market.MarketId
import app.market.MarketKey
import app.market.PrizeMarketItem
import app.market.PrizePlace
import app.market.TournamentReceive
import app.selvovo.game.DomainFactory
import app.selvovo.game.Tournament
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.rpc2.ChannelRequests
import app.rpc2.ChronosClient
import app.state2.LoadingState
import app.routing.PushPayloadParser
import client.ChallengeClient
import storage.TournamentStorage

/**
 * One class that R8 merged from several of the app's small repositories (the graph's
 * `GenericDelegate`, which `app.rpc.AppInitializer` names `LocalTournamentRepository`). Each
 * constructor sets [b] to its role and keeps that role's one dependency in [c].
 */
class GenericDelegate {
    @JvmField var b: Int = 0
    @JvmField var c: Any? = null

    /** The device-token repository over the device service's client. */
    constructor(deviceTokenClient: ChannelRequests) {
        b = DEVICE_TOKEN
        c = deviceTokenClient
    }

    /** The push (FCM) repository over the push state holder (FCMService's `repositoryHolder`). */
    constructor(fcmState: LoadingState) {
        b = FCM
        c = fcmState
    }

    /** The local tournament source over the challenges' client. */
    constructor(challengeClient: ChallengeClient) {
        b = TOURNAMENT_SOURCE
        c = challengeClient
    }

    /** The analytics repository over the analytics events' storage. */
    constructor(analyticsStorage: AnalyticsStorage) {
        b = ANALYTICS
        c = analyticsStorage
    }

    /** The local tournament repository over the app's tournament storage (its tournament.pb store). */
    constructor(tournamentStorage: TournamentStorage) {
        b = LOCAL_TOURNAMENTS
        c = tournamentStorage
    }

    /** The chronos repository (ServerClock's) over the game server's clock. */
    constructor(chronosClient: ChronosClient) {
        b = CHRONOS
        c = chronosClient
    }

    /** The comeback bonus repository over the app's comeback_bonus.pb store (ShowComebackBonusUseCase's). */
    constructor(comebackStorage: ContextHolder) {
        b = COMEBACK
        c = comebackStorage
    }

    /** The opened-continent dialog's role (ContinentViewModel's deps) over the world map's event bus. */
    constructor(mapEvents: app.dordevo.mapping.Holder) {
        b = MAP_EVENTS
        c = mapEvents
    }

    /** The shop screen's item clicks (`GenericDelegate(fragment, 6)`): the screen a tapped item is handed to. */
    constructor(screen: androidx.fragment.app.Fragment, kind: Int) {
        b = kind
        c = screen
    }

    /** The shop role's screen. */
    val delegate: Any? get() = c

    /** The comeback role: keeps [timestamp] as when the comeback bonus was last shown. */
    suspend fun updateTimestamp(timestamp: Long) {
        ComebackBonusDataStore.from((c as ContextHolder).context).updateData {
            (it.toBuilder() as ComebackBalanceBuilder).apply { setComebackLastTimestamp(timestamp) }.build() as ComebackBalance
        }
    }

    /** The chronos role: the server's time now, in epoch milliseconds. */
    suspend fun serverTime(): Long = (c as ChronosClient).now()

    /**
     * The local tournament role: forgets the tournament kept on this device (its participation, prizes
     * and pending tournament), as a new sign-in starts from the server's.
     */
    suspend fun clearData() {
        TournamentDataStore.from((c as TournamentStorage).context).updateData { ParticipationInfo.getDefaultInstance() }
    }

    /** The local tournament role: the pending tournament (tournament.pb's active one), null while none is kept. */
    fun provideTournamentDataStorePending(): StoredValue<Tournament?> =
        StoredValue(tournamentStore().data.map { info -> info.active.takeIf { it.tournamentId.isNotEmpty() }?.toTournament() })

    /** The local tournament role: the kept prizes (of the tournament they name), null while none are kept. */
    fun provideTournamentDataStoreRewards(): StoredValue<TournamentReceive?> =
        StoredValue(tournamentStore().data.map { info -> info.prizes.takeIf { it.id.isNotEmpty() }?.toTournamentReceive() })

    /** The local tournament role: keeps [tournament] as the pending one. */
    suspend fun updateTournament(tournament: Tournament) {
        tournamentStore().updateData { info ->
            (info.toBuilder() as ParticipationInfoBuilder).apply { setActive(tournament.toParticipation()) }.build() as ParticipationInfo
        }
    }

    /** The local tournament role: keeps a tournament's prizes (a looked-up item as its id). */
    suspend fun saveRewards(prizes: TournamentReceive) {
        tournamentStore().updateData { info ->
            (info.toBuilder() as ParticipationInfoBuilder).apply { setPrizes(prizes.toPromotion()) }.build() as ParticipationInfo
        }
    }

    /**
     * The local tournament role: keeps [tournament] with the end of the prizes kept for [tournamentId],
     * as a fresh prize load does with the received ones; nothing while none are kept for it.
     */
    suspend fun updateDateTournament(tournamentId: String, tournament: Tournament) {
        val prizes = provideTournamentDataStoreRewards().getValue().first() ?: return
        if (prizes.id == tournamentId) updateTournament(tournament.copy(activeTo = prizes.activeTo))
    }

    /** The local tournament role: the tournament last taken part in (tournament.pb's lastParticipate). */
    suspend fun updateStringData(tournamentId: String) {
        tournamentStore().updateData { UpdateLambda(5, tournamentId)(it) as ParticipationInfo }
    }

    /**
     * The push role: the tournament rewards that pushes announce, as the push state's events carry
     * them (FCMService's repository holder is this role).
     */
    fun observeReceiveMessage(): Flow<TournamentRewardData> =
        ((c as LoadingState).events as Flow<*>).filterIsInstance<TournamentRewardData>()

    /** The push role: a push's data, as its notification (PushPayloadParser), on the push state's events; an unknown event is dropped. */
    suspend fun saveMessage(data: Map<String, String>) {
        PushPayloadParser.parse(data)?.let { (c as LoadingState).events.emit(it) }
    }

    /** The push role: a new push token on the push state's events. */
    suspend fun saveToken(token: String) {
        (c as LoadingState).events.emit(token)
    }

    private fun tournamentStore() = TournamentDataStore.from((c as TournamentStorage).context)

    /**
     * The device-token role: registers this device's push [token] with the server, with its time
     * zone id and country code (the client adds language, owner and install id).
     */
    suspend fun registerDeviceToken(token: String, timeZone: String, countryCode: String) {
        (c as ChannelRequests).submitRequest(token, timeZone, countryCode)
    }

    private fun Participation.toTournament() = Tournament(
        tournamentId, isParticipate, Date(activeFrom), Date(activeTo), DomainFactory.fromSlug(domain)!!, number,
    )

    private fun Tournament.toParticipation(): Participation = (Participation.newBuilder() as ParticipationBuilder).apply {
        setTournamentId(id)
        setIsParticipate(participating)
        setActiveFrom(activeFrom.time)
        setActiveTo(activeTo.time)
        setDomain(domain.name)
        setNumber(number)
    }.build() as Participation

    private fun Promotion.toTournamentReceive() = TournamentReceive(
        id, Date(activeTo),
        mapOf(PrizePlace.FIRST to first, PrizePlace.SECOND to second, PrizePlace.THIRD to third, PrizePlace.OTHER to other)
            .mapValues { (_, rewards) -> rewards.map { toPrize(it as Reward) } },
    )

    private fun TournamentReceive.toPromotion(): Promotion {
        fun rewards(place: Int) = ArrayList(prizes[place].orEmpty().mapNotNull { it.toReward() })
        return (Promotion.newBuilder() as PromotionBuilder).apply {
            setLabel(id)
            setTimestamp(activeTo.time)
            setNames(rewards(PrizePlace.FIRST))
            setValues(rewards(PrizePlace.SECOND))
            setLevels(rewards(PrizePlace.THIRD))
            setIds(rewards(PrizePlace.OTHER))
        }.build() as Promotion
    }

    private fun MarketKey.toReward(): Reward? {
        val reward = Reward.newBuilder() as RewardBuilder
        when (this) {
            is MarketId -> { reward.setType(PRIZE_ITEM); reward.setItem(value) }
            is PrizeMarketItem -> { reward.setType(PRIZE_ITEM); reward.setItem(value.id) }
            is CoinsAndMoney -> { reward.setType(PRIZE_AMOUNT); reward.setCoin(coins); reward.setExp(exp); reward.setMoney(money.toFloat()) }
            else -> return null
        }
        return reward.build() as Reward
    }

    companion object {
        const val DEVICE_TOKEN = 1
        const val FCM = 2
        const val TOURNAMENT_SOURCE = 3
        const val ANALYTICS = 4
        const val LOCAL_TOURNAMENTS = 5
        const val CHRONOS = 6
        const val COMEBACK = 7
        const val MAP_EVENTS = 8

        /** A kept prize's type: an item (by id) or amounts of coins, experience and money. */
        const val PRIZE_ITEM = "item"
        const val PRIZE_AMOUNT = "amount"

        /** A kept or announced prize as the tournament's prize lists hold it (MappingCollector maps them too). */
        fun toPrize(reward: Reward): MarketKey = with(reward) {
            if (type == PRIZE_ITEM) MarketId(item) else CoinsAndMoney(coin, exp, money.toDouble())
        }
    }
}
