package app.auction.sync

import androidx.room.Room
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.MetaClient
import app.rpc2.RecordClient
import app.rpc2.ScoreStub
import app.rpc2.SecureStubHolder
import app.rpc2.TournamentClient
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.ScreenState
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment

/** The game-server stand-in with a signed-in player, and the trading repository as the program builds it over it. */
class TradingServer : AutoCloseable {
    private val context = RuntimeEnvironment.getApplication()
    private val server = GameServer.start(0)
    val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
    val db: AppDataBase = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
    val logger = Logger2()
    val auth = AuthRepository(
        context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
        ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
    )
    val repository: CurrencyRepository

    init {
        runBlocking {
            val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("trader@example.com", "secret").await().user!!
            auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
        }
        repository = newRepository()
    }

    /** A repository as a fresh start of the program builds it: its memory empty, the player's stored caches kept. */
    fun newRepository(state: ScreenState = ScreenState()) = CurrencyRepository(
            state, auth.localPreferences, ScoreStub(channel, auth), SecureStubHolder(channel, auth), MetaClient(channel, auth),
            RecordClient(channel, auth), RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0)), db.dealDao(),
            InfoMessagesSource(context), Json, logger,
        )

    /** The leaderboard repository as the program builds it over the same player. */
    fun newLeaderboardRepository() = LeaderboardRepository(
        logger, auth.localPreferences, TournamentClient(channel, auth), auth, RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0)),
    )

    /** The user repository as the program builds it over the same player. */
    fun newUserRepository() = UserRepository(
        kotlinx.coroutines.MainScope(), logger, auth, context, ViewState(), auth.localPreferences, Json,
        app.rpc2.DataClient(channel, auth), app.rpc2.StatsService(channel, auth), app.rpc2.UserStatsStub(channel, auth),
        app.rpc2.ReferralClient(channel, auth), app.rpc2.RecordServiceClient(channel, auth), app.rpc2.BonusChannelClient(channel, auth),
        app.state2.LoadingState(), UserFlowRepository(context), app.rpc2.EventStub(channel, auth), FirebaseAuthHelper(logger),
        InfoMessagesSource(context), app.state2.CacheState(), app.rpc2.ConfigRequests(channel, auth),
    )

    /** The shop repository as the program builds it over the same player, its catalogue cached in [cache]. */
    fun newShopRepository(cache: app.rewards2.ShopCache = app.rewards2.ShopCache(context)) = ShopRepository(
        app.rpc2.PurchaseServiceClient(channel, auth), app.rpc2.ShopStub(channel, auth), app.rpc2.AccountClient(channel, auth),
        app.rpc2.OrderService(channel, auth), app.rpc2.InventoryClient(channel, auth), app.rpc2.PurchaseRequests(channel, auth),
        app.rpc2.ItemBoughtClient(channel, auth), cache,
        billing3.PlayBillingService(context, kotlinx.coroutines.MainScope(), app.challenges.ServiceLogCallback(logger, 6)),
        app.state2.CacheState(), app.rpc2.ConfigRequests(channel, auth), logger,
        RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0)), auth.localPreferences, Json,
    )

    /** Switches one of the player's notification categories through the program's notifications client. */
    fun toggleNotifications(category: String) = runBlocking { app.rpc2.RecordServiceClient(channel, auth).toggleRecord(category) }

    /** Signs another player in (the server makes its account) and runs [play] as them, then signs the trader in again; returns its user id. */
    fun signInOther(email: String, play: suspend () -> Unit = {}): String = runBlocking {
        val traderToken = auth.localPreferences.getAuthToken()
        val other = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(other.getIdToken(true).await().token!!)!!)
        play()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("trader@example.com", "secret").await()
        auth.localPreferences.setAuthToken(traderToken)
        other.uid
    }

    fun stopServer() = server.stop()

    /** The store has been paid for [productId] under [token] (the test's own call; see GameServer.confirmStorePurchase). */
    fun confirmStorePurchase(productId: String, token: String) = server.confirmStorePurchase(productId, token)

    override fun close() {
        channel.channel.shutdownNow()
        server.stop()
        db.close()
    }

    /** The auction repository as the graph builds it over this server. */
    fun auctionRepository() = AuctionRepository(
        app.state2.PairChannelState(), app.rpc2.BetService(channel, auth), s6.TournamentWinnerDao(db), auth, Json, logger,
    )

    /** The tournament repository (LocalStoreRepository's tournament role) as the graph builds it over this server. */
    fun tournamentRepository() = io.grpc.internal.LocalStoreRepository(
        logger, auth.localPreferences, TournamentClient(channel, auth),
        app.dispatch.AppGateway(auth, channel, 12), s6.TournamentWinnerDao(db), FirebaseAuthHelper(logger), app.state2.MapChannelState(),
    )

    /** The app repository as the graph builds it, over this server's logger and the test's scope. */
    fun appEnvironment(scope: kotlinx.coroutines.CoroutineScope) = appEnvironment(scope, logger)

    companion object {
        /** The app repository as the graph builds it; tests that watch its updates, messages or settings hand in their own. */
        fun appEnvironment(
            scope: kotlinx.coroutines.CoroutineScope,
            logger: Logger2 = Logger2(),
            updates: app.state2.UpdateChannelHolder = app.state2.UpdateChannelHolder(),
            storage: InfoMessagesSource = InfoMessagesSource(RuntimeEnvironment.getApplication()),
            remote: RemoteConfigRepository = RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0)),
        ): AppEnvironment {
            val context = RuntimeEnvironment.getApplication()
            return AppEnvironment(
                logger, scope, context, updates, AppSettingsStore(context), app.grpc.auth.NetworkStateMonitor(context, scope),
                storage, remote, ObserveDealsPriceUseCase(26),
            )
        }
    }
}
