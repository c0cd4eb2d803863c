package auth

import android.content.Context
import app.auth.FirebaseAuthHelper
import app.grpc.auth.ChannelHolder
import app.interop.buildChannel
import app.ledger.DealOrBuilder
import app.ledger.ItemsPage
import app.mappers.toExternalDeal
import app.prefs.AppSettingsStore
import app.rpc2.AccountServiceClient
import app.rpc2.ChannelRequestSender
import app.rpc2.ScoreStub
import app.rpc2.SecureStubHolder
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealStatus
import app.selvovo.game.UserInfo
import app.rpc.SocialTokens
import app.selvovo.game.TimeFrame
import app.state2.ScreenState
import app.state2.ViewState
import app.trading.CurrencyFeedEvent
import app.trading.FeedLifecycleEvent
import app.trading.FeedMessage
import app.trading.PriceTickFeedEvent
import billing2.Logger2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import app.auth.flow.AuthRepository as Authenticator

/**
 * Two repositories that R8 merged under one name, told apart by [role]: the account's (0: is the
 * player signed in, its settings store) and the live feed's (1), which the graph builds with the game
 * server's host. The feed reads the game server's market and deals services over its own channel:
 * once connected it tells so ([FeedLifecycleEvent]), then every [FEED_INTERVAL_MS] it gives the
 * subscribed pairs' rates and candles, and the player's deals that opened or completed since.
 */
class AuthRepository {
    val role: Int
    private val context: Context
    private var authenticator: Authenticator
    private var logger: Logger2? = null
    private var sessionStore: ScreenState? = null
    private var json: Json = Json
    private var host: String = ""

    /** The session role's store (the session's pairs, settings and ads campaign). */
    val session: ScreenState? get() = sessionStore

    /** The account role's preferences (its settings store). */
    var settingsStore: AppSettingsStore? = null
        private set

    /** The account role's Firebase sign-in helper (AppInitializer reads the push token from it). */
    var firebaseAuthHelper: FirebaseAuthHelper? = null
        private set
    private var accountClient: AccountServiceClient? = null

    /** The feed role's channel to the game server, opened from the host on first use. */
    var channel: ChannelHolder? = null

    private var subscriptions: Set<String> = emptySet()
    private var connected = false
    private val lastCandles = HashMap<String, Long>()

    constructor(
        context: Context,
        localPreferences: AppSettingsStore,
        firebaseAuthHelper: FirebaseAuthHelper,
        authenticator: Authenticator,
        authClient: AccountServiceClient,
        analyticsClient: ChannelRequestSender,
        userStore: ViewState,
    ) {
        role = 0
        this.context = context
        this.settingsStore = localPreferences
        this.authenticator = authenticator
        this.firebaseAuthHelper = firebaseAuthHelper
        this.accountClient = authClient
    }

    constructor(logger: Logger2, context: Context, authenticator: Authenticator, sessionStore: ScreenState, json: Json, host: String) {
        role = 1
        this.logger = logger
        this.context = context
        this.authenticator = authenticator
        this.sessionStore = sessionStore
        this.json = json
        this.host = host
    }

    /**
     * The feed role's signals, its session store's `signals`: the tournament's end as the feed tells it
     * (TournamentViewModel reloads when it differs from the held one). Nothing in this version writes
     * them: the feed's tournament part is lost with its server.
     */
    val signalsFlow: Flow<FeedSignals>
        get() = ((sessionStore as ScreenState).signals as Flow<*>).filterIsInstance<FeedSignals>()

    /** The feed's daily challenge progress among the same signals (the home tab counts the completed ones); nothing writes it either. */
    fun feedFlow(): Flow<app.challenge2.ChallengeProgress> = ((sessionStore as ScreenState).signals as Flow<*>).filterIsInstance()

    /** Runs [block] on each of the feed's signals (CalculationViewModel reloads the balance on them). */
    suspend fun collectEvents(block: suspend (FeedSignals) -> Unit) = signalsFlow.collect { block(it) }

    /** Whether a player is signed in (a Firebase user). */
    fun isLoggedIn(): Boolean = FirebaseAuthHelper.currentUserId() != null

    /** A social sign-in joined to the current player: the Firebase id token and the user (fails if taken). */
    suspend fun fetchSession(socialTokens: SocialTokens?): Pair<String, UserInfo> =
        firebaseAuthHelper!!.linkCredential(socialTokens?.credential as Any) as Pair<String, UserInfo>

    /** A sign-in with the social account itself: the Firebase id token, the user and whether it is new. */
    suspend fun fetchSessionFallback(socialTokens: SocialTokens?): Triple<String, UserInfo, Boolean> =
        firebaseAuthHelper!!.signInWithCredential(socialTokens?.credential as Any) as Triple<String, UserInfo, Boolean>

    /** The game server's auth token for a Firebase id token (the account service's login). */
    suspend fun resolveToken(idToken: String): String = accountClient!!.login(idToken, "")!!.token

    /**
     * A guest's token once its account is linked (SignInController's guest sign-in): this version's
     * account service has no call of its own for it, only Login, so it is [resolveToken]'s.
     */
    suspend fun linkToken(idToken: String): String = resolveToken(idToken)

    /** The device's token after a sign-in; the call that sent it is lost (the account service has none). */
    fun registerDevice(deviceToken: String) = Unit

    private fun openChannel(): ChannelHolder = channel ?: buildChannel(host, context, authenticator).also { channel = it }

    /** Sets what the feed gives: each subscription is `pair:timeFrame` (feeds.FeedSubscription). */
    fun subscribe(list: Set<String>) {
        subscriptions = list.toSet()
    }

    /** The feed's next message; a failed read gives an empty one and the next read connects again. */
    suspend fun nextFeedMessage(): FeedMessage {
        if (!connected) {
            connected = true
            return FeedMessage(FeedLifecycleEvent())
        }
        delay(FEED_INTERVAL_MS)
        return runCatching { readFeed() }.getOrElse {
            logger?.logException("FeedsRepository", it)
            connected = false
            FeedMessage()
        }
    }

    private suspend fun readFeed(): FeedMessage {
        val market = SecureStubHolder(openChannel(), authenticator)
        val wanted = subscriptions.map { it.split(":") }.filter { it.size == 2 }
        val parts = ArrayList<Any>()
        if (wanted.isNotEmpty()) {
            parts.add(PriceTickFeedEvent(market.getRates(wanted.map { it[0] }.toSet())))
        }
        val nowSeconds = (System.currentTimeMillis() / 1000).toInt()
        val newest = ArrayList<app.selvovo.game.CandlestickItem>()
        val fresh = ArrayList<app.selvovo.game.CandlestickItem>()
        for ((name, frameName) in wanted) {
            val pair = sessionStore?.list?.firstOrNull { it.pair == name } ?: continue
            val timeFrame = TimeFrame.values().firstOrNull { it.value == frameName } ?: continue
            val key = "$name:$frameName"
            val since = lastCandles[key] ?: (System.currentTimeMillis() - timeFrame.durationMillis())
            val candles = market.getCandlesticks(timeFrame, pair, (since / 1000).toInt(), nowSeconds).filter { it.date.time >= since }
            val last = candles.maxByOrNull { it.date } ?: continue
            lastCandles[key] = last.date.time
            newest.add(last)
            fresh.addAll(candles)
        }
        if (fresh.isNotEmpty()) parts.add(CurrencyFeedEvent(newest, fresh))
        return FeedMessage(*parts.toTypedArray())
    }

    /** The player's deals that open from now on, each once. */
    fun observeOpenedDeals(): Flow<DealItem> = dealEvents(DealStatus.OPENED)

    /** The player's deals that complete from now on, each once. */
    fun observeClosedDeals(): Flow<DealItem> = dealEvents(DealStatus.COMPLETED)

    private fun dealEvents(status: DealStatus): Flow<DealItem> = flow {
        val deals = ScoreStub(openChannel(), authenticator)
        var seen: Set<String>? = null
        while (true) {
            val page = deals.submitBatch(emptyList(), DEALS_PAGE, null, status.value, if (status == DealStatus.COMPLETED) "-COMPLETED_AT" else "-CREATED_AT") as ItemsPage
            val items = (page.itemsList as List<DealOrBuilder>).map { it.toExternalDeal(json, logger ?: Logger2()) }
            // The deals there when the feed starts are no events.
            seen?.let { known -> items.filter { it.id !in known }.reversed().forEach { emit(it) } }
            seen = (seen ?: emptySet()) + items.map { it.id }
            delay(FEED_INTERVAL_MS)
        }
    }

    companion object {
        const val FEED_INTERVAL_MS = 1000L
        private const val DEALS_PAGE = 50
    }
}
