package app.dispatch

import achievements.ServiceStub
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.auth.flow.AuthRepository
import app.auth.flow.RemoteConfigRepository
import app.auth.flow.ZendeskApi
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.prefs.PreferencesHolder
import app.prefs.PrefsProvider
import app.rpc2.PrizeClient
import app.rpc2.StatsClient
import app.selvovo.game.UserSettings
import app.shop.CoroutineGameStub
import app.state2.MapChannelState
import app.state2.ScreenState
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import io.grpc.CallOptions
import kotlinx.coroutines.flow.StateFlow
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.json.Json
import remote.RemoteSettingsSource
import app.data.AppDataStore
import app.data.AppSettings
import app.data.InfoMessagesSource
import app.data.ShowCounter
import app.data.AppSettingsBuilder
import app.data.ShowCounterBuilder
import app.selvovo.com.domain.models.remote.InfoMessage
import app.selvovo.game.InfoMessageSetting
import kotlinx.coroutines.flow.first
import storage.SupportStorage

/**
 * One class, many roles (R8 merged them): each constructor sets [role] and keeps its arguments, the
 * first as [primary], the second as [secondary], the third as [tertiary] ([args] holds them all).
 * Callers read [primary]/[secondary] as the type of the role they were built in; a member called
 * on another role's instance fails with ClassCastException.
 *
 * Roles: [ROLE_ACTIVITY] MainActivity's running activity; [ROLE_TOURNAMENT_STUB]/[ROLE_MARKET_STUB]
 * the game server's calls under the authenticator (secondary the coroutine stub); [ROLE_REMOTE_SETTINGS];
 * [ROLE_NOTIFICATION_DATA] (the notifier's per-day counters); [ROLE_SUPPORT] (the help-centre API and
 * the authenticator's locale); [ROLE_ADS] (the ad prizes client and the ads preferences);
 * [ROLE_SUPPORT_STORAGE]; [ROLE_IE_DATA] (the empire's statistics client, its cache and a logger); [ROLE_COMEBACK]
 * (the comeback bonus: the remote config, the start's mediator, the global calculation service);
 * [ROLE_NOTIFICATION_PERMISSION] (the notification permission helper, Glide's cache).
 */
class AppGateway private constructor(val role: Int, vararg arguments: Any?) {
    val args: List<Any?> = arguments.toList()
    @JvmField val primary: Any = arguments[0]!!
    @JvmField val secondary: Any? = arguments.getOrNull(1)
    @JvmField val tertiary: Any? = arguments.getOrNull(2)

    /** MainActivity's role: the activity it sets as [instance] in onCreate and clears in onDestroy. */
    constructor(activity: FragmentActivity) : this(ROLE_ACTIVITY, activity)

    /**
     * The game server's calls made with the [authenticator]'s credentials: [variant] 12 gives the
     * tournaments' stub, 13 the market's (the deals paths); [secondary] is that stub.
     */
    constructor(authenticator: AuthRepository, channelHolder: ChannelHolder, variant: Int) : this(
        variant,
        authenticator,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)).let { options ->
            if (variant == ROLE_TOURNAMENT_STUB) CoroutineGameStub(channelHolder.channel, options, variant)
            else ServiceStub(channelHolder.channel, options, variant)
        }
    )

    constructor(
        remoteConfigRepository: RemoteConfigRepository,
        sessionStore: ScreenState,
        remoteSettingsSource: RemoteSettingsSource,
        appStorage: InfoMessagesSource,
        buildConfigProvider: ObserveDealsPriceUseCase,
        logger: Logger2
    ) : this(ROLE_REMOTE_SETTINGS, remoteConfigRepository, sessionStore, remoteSettingsSource, appStorage, buildConfigProvider, logger)

    constructor(accountPreferences: PrefsProvider, viewState: ViewState) :
        this(ROLE_NOTIFICATION_DATA, accountPreferences, viewState)

    constructor(api: ZendeskApi, authenticator: AuthRepository) : this(ROLE_SUPPORT, api, authenticator)

    constructor(adsClient: PrizeClient, adsPreferences: PreferencesHolder) : this(ROLE_ADS, adsClient, adsPreferences)

    constructor(supportStorage: SupportStorage, json: Json) : this(ROLE_SUPPORT_STORAGE, supportStorage, json)

    /** The ads role's comeback ad (AppStartup2): the ad id a link opened the app with goes to the ads service; none, nothing is sent. */
    suspend operator fun invoke(adId: String?) {
        if (adId != null) (primary as PrizeClient).register(adId)
    }

    /** The comeback bonus (RewardViewModel): the remote config (its percent), the start's mediator (the payout), the balance. */
    constructor(remoteConfigRepository: RemoteConfigRepository, mediator: app.startup.SettingsSource, balance: app.trading.CalculationViewModel) :
        this(ROLE_COMEBACK, remoteConfigRepository, mediator, balance)

    constructor(statsClient: StatsClient, cache: MapChannelState, logger: Logger2) :
        this(ROLE_IE_DATA, statsClient, cache, logger)

    /** The notification permission screen's role: the helper that keeps the asked flags, Glide's cache. */
    constructor(permissionHelper: app.deeplink.NotificationPermissionHelper, cache: support2.GlideCacheCleaner) :
        this(ROLE_NOTIFICATION_PERMISSION, permissionHelper, cache)

    val activity: FragmentActivity
        get() = primary as FragmentActivity

    /** Remote settings: the settings as the remote config holds them (defaults until loaded). */
    fun createLoadingStatus(): StateFlow<UserSettings> = (primary as RemoteConfigRepository).configFlow

    /**
     * Remote settings: after how many losses within three days a loss is compensated (the remote
     * config's `loss_compensation_threshold`; 0 turns compensation off). [granted] tells that a
     * compensation is being given, which is logged.
     */
    fun lossCompensationThreshold(granted: Boolean): Long {
        if (granted) (args[5] as Logger2).logDebug("AppGateway", "loss compensated")
        return Firebase.remoteConfig.getLong("loss_compensation_threshold")
    }

    /** Remote settings: the info messages of the remote config (none until it is loaded). */
    fun getMessages(): List<InfoMessage> = createLoadingStatus().value.infoMessages.orEmpty()

    /** Remote settings: each info message's next display time and times shown, by message id (app.pb). */
    suspend fun getCampaignCounts(): Map<String, InfoMessageSetting> =
        AppDataStore.from((args[3] as InfoMessagesSource).context).data.first().infoMessagesMap
            .mapValues { (_, counter) -> InfoMessageSetting(counter.nextShowed, counter.countDisplay) }

    /** Remote settings: the time from which the info message [messageId] may show again; its count stays. */
    suspend fun setCampaignNextDisplay(messageId: String, nextShowed: Long) {
        AppDataStore.from((args[3] as InfoMessagesSource).context).updateData { settings ->
            val counter = (settings.infoMessagesMap[messageId] ?: ShowCounter.getDefaultInstance()).toBuilder() as ShowCounterBuilder
            counter.setNextShowed(nextShowed)
            val builder = settings.toBuilder() as AppSettingsBuilder
            builder.putInfoMessages(messageId, counter.build() as ShowCounter)
            builder.build() as AppSettings
        }
    }

    /** Remote settings: one more display of the info message [messageId]; its next display time stays. */
    suspend fun countCampaignDisplay(messageId: String) {
        AppDataStore.from((args[3] as InfoMessagesSource).context).updateData { settings ->
            val old = settings.infoMessagesMap[messageId] ?: ShowCounter.getDefaultInstance()
            val counter = old.toBuilder() as ShowCounterBuilder
            counter.setCountDisplay(old.countDisplay + 1)
            val builder = settings.toBuilder() as AppSettingsBuilder
            builder.putInfoMessages(messageId, counter.build() as ShowCounter)
            builder.build() as AppSettings
        }
    }

    /**
     * Notification data: the reminder types already sent in the current day's cycle, stored as a
     * copy (the preferences keep the set they are given).
     */
    fun saveSentTypes(types: Set<String>) {
        (primary as PrefsProvider).prefs.edit { putStringSet("types_sent_today", HashSet(types)) }
    }

    /**
     * The tournaments' role: the signed-in player's results in the tournaments they took part in (TemplateTournament's
     * AttainmentsList, the player as the participant), the page after [after] (null: the first page).
     */
    suspend fun fetchAttainments(after: String? = null): app.tournament.PagedItemsResponse {
        val filter = app.tournament.TournamentRefs.newBuilder().apply { addParticipantId((primary as AuthRepository).getFirebaseToken()) }
        val request = (app.tournament.ListOrdersRequest.getDefaultInstance().toBuilder() as app.tournament.ListOrdersRequestBuilder).apply {
            setFilter(filter)
            after?.let { setPagination(app.market.paging.Pagination.newBuilder().apply { setAfter(it) }) }
        }.build() as app.tournament.ListOrdersRequest
        return app.rpc2.fetchAction(this, request)
    }

    companion object {
        const val ROLE_ACTIVITY = 0
        const val ROLE_REMOTE_SETTINGS = 1
        const val ROLE_NOTIFICATION_DATA = 2
        const val ROLE_SUPPORT = 3
        const val ROLE_ADS = 4
        const val ROLE_SUPPORT_STORAGE = 5
        const val ROLE_IE_DATA = 6
        const val ROLE_COMEBACK = 7
        const val ROLE_NOTIFICATION_PERMISSION = 8
        const val ROLE_TOURNAMENT_STUB = 12
        const val ROLE_MARKET_STUB = 13

        @JvmStatic
        var instance: AppGateway? = null
    }
}
