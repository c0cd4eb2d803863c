/*
 * Assembles the app's object graph: most app-wide singletons are a SwitchingProvider keyed by an
 * integer id and wrapped in Dagger's DoubleCheck, so each object is made on its first get() and
 * reused after that, while each new* method builds a fresh object per call out of those
 * singletons. A request runs from a get() or new* call into SwitchingProvider's when, whose case
 * reads further providers and new* methods of this component, so the graph is built lazily in
 * dependency order. Every Context comes from the ApplicationContextModule passed in. Provider
 * values are untyped, so readers cast them, and those casts also pick which constructor form is
 * called.
 */
package app.di

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import android.content.Context
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.data.sources.db.AppDataBase
import appusecases.EmitAppEventUseCase as AppStateHolder
import auth.AuthRepository
import app.rewards2.ShopCache as BillingClientWrapper
import app.grpc.auth.NetworkStateMonitor as CacheCleaner
import app.grpc.auth.ChannelHolder as CacheManager
import dagger.internal.Preconditions as NullChecks
import app.auction.sync.AuctionServiceClient as AccountClient
import app.rpc2.ListClient as AchievementsClient
import app.rpc2.EventClient as LeaderboardApi
import app.rpc2.PrizeClient as AdsClient
import app.rpc2.ChannelRequestSender as AnalyticsClient
import app.rpc2.SecureStubHolder as AssetClient
import app.rpc2.AccountServiceClient as AuthClient
import app.rpc2.ConfigRequests as BalanceClient
import client.ChallengeClient
import client.ChatClient
import client.ContinentClient
import app.rpc2.TournamentClient as CurrencyClient
import client.DealsClient
import app.rpc2.ChannelRequests as DeviceTokenClient
import client.FriendsClient
import app.rpc2.ShopStub as InventoryClient
import app.rpc2.ReferralClient as LevelClient
import client.MessageClient
import app.rpc2.RecordServiceClient as NotificationClient
import app.rpc2.ShopClient as ObjectClient
import app.rpc2.OrderService as OfferClient
import app.rpc2.ItemBoughtClient as OrderClient
import app.rpc2.EventStub as PerksClient
import app.rpc2.MetaClient as PositionClient
import app.rpc2.InventoryClient as ProductClient
import app.rpc2.DataClient as ProfileClient
import app.rpc2.AccountClient as PurchaseClient
import app.rpc2.ScoreStub as QuoteClient
import app.rpc2.BonusChannelClient as ReferralClient
import app.rpc2.PurchaseRequests as RewardClient
import app.rpc2.TradeClient as SettingsClient
import app.rpc2.PurchaseServiceClient as ShopClient
import app.rpc2.StatsClient
import app.state2.LoadingState as SubscriptionClient
import app.rpc2.TournamentClient
import app.rpc2.RecordClient as TradeClient
import client.UserClient
import app.rpc2.UserStatsStub as WalletClient
import com.google.android.material.datepicker.AdsRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope as ApplicationScope
import deals.DealsInteractor
import app.adapter2.GenericDelegate
import billing3.BillingService as AppEvents
import billing3.PlayBillingService as BillingApi
import app.work.store.ObserveDealsPriceUseCase as IndexedFactory
import app.deals2.FeedsFlowProvider
import app.dispatch.AppGateway
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import app.flow2.NotificationRepositoryHolder
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.core.RouterHolder as GameInteractor
import io.grpc.internal.LocalStoreRepository
import loader.ProfileLoader
import localization.LocalizationManager as Localization
import billing2.Logger2 as Logger
import module.AppModule
import module.ProvidersModule
import app.notifier.NotificationGuard as NotifierHelper
import app.notifier.NotifierManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.prefs.PrefsProvider as AccountPreferences
import app.prefs.PreferencesHolder as AdsPreferences
import app.prefs.AppSettingsStore as LocalPreferences
import referrer.InstallReferrerService
import app.auth.flow.AuthRepository as Authenticator
import app.auth.flow.RemoteConfigRepository as ConfigRepositoryImpl
import remote.RemoteSettingsSource
import app.auth.flow.ZendeskApi
import app.auction.sync.AuctionRepository as AccountRepository
import app.auction.sync.AchievementsRepository
import app.auction.sync.AppEnvironment as AppRepository
import app.auction.sync.LeaderboardRepository as CurrencyRepository
import app.auction.sync.ShopRepository
import app.auction.sync.CurrencyRepository as TradeRepository
import app.auction.sync.UserRepository
import kotlinx.serialization.json.Json as JsonFormat
import app.rpc.AppInitializer as SessionCoordinator
import storage.AnalyticsStorage
import app.data.InfoMessagesSource as AppStorage
import storage.BillingStorage
import app.data.MarketRepository as DealStorage
import app.data.DealRepository as DealsLocalStorage
import app.data.IeRepository as InvestEmpireStorage
import storage.SupportStorage
import storage.TournamentStorage
import app.data.UserFlowRepository as UserStorage
import app.state2.PairChannelState as AccountStore
import app.state2.ItemState as AchievementsStore
import app.analytics5.AnalyticsStore
import store.DealsStore
import store.LeaderboardStore
import app.state2.MapChannelState
import app.state2.CacheState as MemorySource
import store.MemoryStore
import store.PagerStore
import app.state2.ScreenState as SessionStore
import app.state2.UpdateChannelHolder as SettingsStore
import store.TournamentStore
import app.state2.ViewState as UserStore
import app.state2.ViewState
import support.SupportModule
import app.auth.FirebaseAuthHelper
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import ads.reward.RewardResultStore
import androidx.hilt.work.WorkerAssistedFactory
import app.coroutines2.InAppMessageManager
import app.trading.TradingService
import ui.ErrorHandler
import androidx.room.Room
import analytics3.AnalyticsRepository
import app.adsgroups.AdsGroupProvider
import app.ads4.NativeLoadGate
import app.ads4.PreferencesHolder as AdsPreferencesHolder
import app.interop.buildChannel
import app.notifier.NotifierDependency
import app.selvovo.com.R
import app.selvovo.com.services.notifier.NotifierWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Of the constructor parameters, only appUpdateManager is read within this class, as the source of
 * every Context. Three parameters share the type AppModule and three share ProvidersModule, so
 * swapping two of the same type at the call site still compiles. No binding's object is made
 * during construction: each property initializer below only wraps a provider, so building an
 * AppComponent is cheap and the first real object appears on the first get().
 */
class AppComponent(
    dispatcherProvider: AppModule,
    contextProvider: ProvidersModule,
    ioDispatcherProvider: AppModule,
    appUpdateManager: ApplicationContextModule,
    sharedPrefsProvider: ProvidersModule,
    bitmapPool: ProvidersModule,
    appStateStore: AppModule,
    support: SupportModule
) : ApplicationEntryPoint,
    FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    SingletonComponent,
    ServiceComponentBuilderEntryPoint,
    GeneratedComponent {

    /**
     * Points at this same instance, so providers read through self or through this return the same
     * cached objects.
     */
    val self: AppComponent = this

    /**
     * Every Context in the graph is fetched on demand through
     * ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager), both in the
     * new* methods and in SwitchingProvider's context getter; no Context is kept in a field of
     * this class.
     */
    val appUpdateManager: ApplicationContextModule = appUpdateManager

    val appStateStore: AppModule = appStateStore
    val contextProvider: ProvidersModule = contextProvider
    val dispatcherProvider: AppModule = dispatcherProvider
    val ioDispatcherProvider: AppModule = ioDispatcherProvider
    val sharedPrefsProvider: ProvidersModule = sharedPrefsProvider

    // Each provider is keyed by the binding id that the switching provider dispatches on. Those that
    // the Java injectors (BaseApplication, MainActivity's, the dialogs') read are fields.
    val accountPreferencesProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 1))
    /**
     * Property order does not decide creation order: DoubleCheck.provider only wraps a
     * SwitchingProvider, and a case that reads component.someProvider does so at get() time, after
     * every property has been assigned. A get() made during construction, for example from a new
     * initializer, could run a case that reads a property not yet assigned; it would find that
     * property still null and fail.
     */
    val viewStateProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 2))
    /**
     * Id 4 holds one kotlinx Json whose ignoreUnknownKeys setting makes decoding skip JSON keys
     * the target class does not declare instead of throwing. Localization (3),
     * ConfigRepositoryImpl (11), the support API's converter and many repositories below share
     * this one instance.
     */
    val jsonProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 4))
    @JvmField val localizationProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 3))
    /**
     * Id 5 makes one Logger for the graph; SwitchingProvider's logger getter returns this same
     * instance, so the cases and the new* methods all log through one object.
     */
    val loggerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 5))
    /**
     * Id 6 is one CoroutineScope over SupervisorJob() and Dispatchers.Default: a failing child
     * coroutine does not cancel the scope or its other children, and work launched in it runs on
     * the Default pool. Nothing in this class cancels it, so it lasts as long as the component.
     */
    val applicationScopeProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 6))
    /**
     * Id 7 is one SettingsStore, built with no arguments, which every AppRepository from
     * newSettingsStore receives.
     */
    val settingsStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 7))
    val localPreferencesProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 8))
    /**
     * Id 9 builds CacheCleaner from the context and the application scope, so its first get() also
     * creates the scope if nothing has yet; MessageClient (97) receives this same instance.
     */
    val cacheCleanerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 9))
    /**
     * Id 10 is one AppStorage over the context, received by newTradeRepository,
     * newTradeRepositoryAlt, newUserRepository, newSettingsStore and the maintenance check in
     * newAppStartup.
     */
    val appStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 10))
    /**
     * Id 11 builds ConfigRepositoryImpl from the shared logger and Json plus a new
     * IndexedFactory(26); all the new* methods that read this provider hold the same
     * ConfigRepositoryImpl.
     */
    val firebaseRemoteSourceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 11))

    // NotifierWorker's factory for HiltWorkerFactory: a cached provider that starts out holding the
    // "not yet created" marker.
    @JvmField val adsPrefsHolder: Provider<*> = run {
        // Id 0 returns a WorkerAssistedFactory; DoubleCheck keeps that one factory, but each
        // worker it creates runs newNotificationFactory, so every NotifierWorker gets its own
        // NotifierManager, NotifierHelper and AppGateway objects while sharing the singletons
        // those read.
        val delegate = SwitchingProvider(this, 0)
        DoubleCheck.provider(delegate)
    }
    /**
     * Id 13 is one SessionStore, received by newTradeRepository, newTradeRepositoryAlt and
     * newSessionAuthRepository alike.
     */
    val sessionStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 13))
    /**
     * Id 16 is one UserStorage over the context, received by the Authenticator (15),
     * newUserRepository and newProfileLoader.
     */
    val userStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 16))
    // The trading tutorial's one step controller, shared by its screen and its overlay.
    val tutorialControllerProvider: Provider<*> = DoubleCheck.provider(Provider { tutorial.TutorialController() })
    /**
     * Id 17 builds a plain ViewState, the same class as id 2 because UserStore and ViewState alias
     * one type, yet the two providers hold two separate objects. The Authenticator,
     * newUserRepository, newAuthRepository and newSocialSource get this one; newAppRepository gets
     * the other, so merging the providers would change which instance each of them sees.
     */
    val userStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 17))
    /**
     * Id 18 returns the string that getString gives for R.string.game_server_host, which is why
     * readers can cast it to String; the Authenticator (15), buildChannel (19) and
     * newSessionAuthRepository take it.
     */
    val stringProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 18))
    /**
     * Id 15 builds the Authenticator from local preferences (8), a fresh FirebaseAuthHelper, user
     * storage (16), the user store (17), a new IndexedFactory(26) and the host (18). It reads no
     * channel, which lets the channel (19) be built from it; giving case 15 a channel dependency
     * would make ids 15 and 19 request each other while both are being created.
     */
    val authenticatorProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 15))
    /**
     * Id 19 is the single channel that SwitchingProvider's channel getter returns, so every client
     * built as SomeClient(channel, authenticator), as well as CoinsClient and ChronosClient, works
     * over this one object.
     */
    val cacheManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 19))
    val quoteClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 14))
    val assetClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 20))
    val positionClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 21))
    val tradeClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 22))
    /**
     * Id 23 is the one Room database of the component. The new* methods call
     * appDataBaseProvider.get() for each DAO, and since DoubleCheck returns the cached database
     * every time, two gets in one method, as in newDordeVoRepository, yield the same AppDataBase.
     */
    val appDataBaseProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 23))
    /**
     * SyncRateWorker's factory, built the same way as adsPrefsHolder, but for id 12.
     */
    @JvmField val tradeHolder: Provider<*> = run {
        val delegate = SwitchingProvider(this, 12)
        DoubleCheck.provider(delegate)
    }
    val switchingProvider27: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 27))
    val switchingProvider26: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 26))
    val switchingProvider28: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 28))
    val switchingProvider29: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 29))
    val switchingProvider30: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 30))
    /**
     * Id 25 builds the AnalyticsRepository; NativeLoadGate (24) and newAppStartup receive this
     * same object, and building it also creates the analytics client (50), the analytics storage
     * (91) and, through 91, the events' DAO (51).
     */
    @JvmField val analyticsRepository: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 25))
    val switchingProvider32: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 32))
    /**
     * Id 31 is the one AdsGroupProvider; NativeLoadGate (24), the rewarded controller (35) and the
     * interstitial controller (36) each read it through this field, so all three hold the same
     * object.
     */
    val switchingProvider31: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 31))
    val adsPreferencesProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 34))
    /**
     * Id 33 wraps the ads preferences of id 34 in AdsPreferencesHolder, so the holder and
     * newCoroutineGateway's AppGateway reach the same AdsPreferences object.
     */
    val switchingProvider33: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 33))
    /**
     * Holds id 24's NativeLoadGate; building it pulls in ids 25, 31 and 33 in that order, since
     * Kotlin evaluates constructor arguments left to right.
     */
    @JvmField val currencySource: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 24))
    /**
     * Holds id 35's rewarded-ads controller, whose log callback forwards each tag and message to
     * the shared Logger's logDebug.
     */
    @JvmField val countrySource: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 35))
    /**
     * Holds id 36's InterstitialAdController, built over the same AdsGroupProvider as
     * countrySource and logging the same way.
     */
    @JvmField val interstitialAdsController: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 36))
    @JvmField val objectSource: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 37))
    val switchingProvider38: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 38))
    val switchingProvider39: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 39))
    val switchingProvider40: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 40))
    val switchingProvider42: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 42))
    val switchingProvider43: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 43))
    val switchingProvider41: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 41))
    val dealsLocalStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 45))
    val leaderboardApiProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 46))
    val balanceClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 47))
    val leaderboardStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 48))
    /**
     * Id 49 is one MemorySource, received by ShopRepository, UserRepository, ProfileLoader and
     * newDordeVoRepository alike.
     */
    val memorySourceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 49))
    val analyticsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 50))
    val analyticsStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 51))
    val remoteSettingsSourceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 52))
    val errorHandler: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 53))
    val profileClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 54))
    val settingsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 55))
    val walletClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 56))
    val levelClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 57))
    val notificationClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 58))
    val referralClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 59))
    @JvmField val subscriptionClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 60))
    val perksClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 61))
    /**
     * Holds id 44's DealsService. Building it runs many new* methods once, so the repositories
     * inside it are its own objects, not those of any later new* call; only provider-backed
     * pieces, such as the daily challenges (124) and the ErrorHandler (53), are shared with the
     * rest of the graph.
     */
    @JvmField val dealsService: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 44))
    val authClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 63))
    /**
     * Holds id 62's TradingService, built from the application scope, the logger and three fresh
     * repositories: a session AuthRepository, an AuthRepository and a TradeRepository.
     */
    @JvmField val tradingService: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 62))
    val tournamentClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 65))
    val tournamentCacheProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 66))
    val dealsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 67))
    val dealStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 68))
    val dealsStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 69))
    val tournamentStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 70))
    val switchingProvider71: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 71))
    /**
     * Holds id 64's TournamentViewModel; newAppStartup casts it to
     * app.domain.usecase.TournamentViewModel, the class that case builds.
     */
    @JvmField val tournamentService: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 64))
    val switchingProvider73: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 73))
    /**
     * Holds id 72's app.channel.ChannelHolder, a different class from CacheManager, which aliases
     * app.grpc.auth.ChannelHolder; it takes the shared channel (19) and the application scope.
     */
    @JvmField val channelHolder: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 72))
    /**
     * Holds id 74's InAppMessageManager over the application scope; what each field holds is set
     * by its switch case, whatever the field is called.
     */
    @JvmField val analyticsSource: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 74))
    /**
     * Holds id 75's RewardResultStore, built with no arguments.
     */
    @JvmField val deviceTokenSource: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 75))
    /**
     * Holds id 76's billing.BillingServiceImpl; readers cast it to AppEvents, the alias of
     * billing3.BillingService, so the object case 76 builds must be of that type or those casts
     * throw ClassCastException.
     */
    @JvmField val appEventsProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 76))
    val achievementsStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 77))
    val achievementsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 78))
    /**
     * Ids 79 and 65 both build app.rpc2.TournamentClient, once under its alias CurrencyClient and
     * once by name, so they are two separate clients over one channel; newCurrencyRepository gets
     * this one, newTournamentRepository the other.
     */
    val currencyClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 79))
    val installReferrerServiceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 80))
    val memoryStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 81))
    val deviceTokenClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 83))
    val switchingProvider84: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 84))
    val billingApiProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 86))
    val billingStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 87))
    val switchingProvider85: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 85))
    val switchingProvider88: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 88))
    val adsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 89))
    val switchingProvider90: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 90))
    val analyticsStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 91))
    val switchingProvider82: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 82))
    val accountStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 92))
    val accountClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 93))
    val friendsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 95))
    val chatClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 96))
    val messageClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 97))
    val switchingProvider94: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 94))
    val switchingProvider98: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 98))
    val shopClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 99))
    val inventoryClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 100))
    val purchaseClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 101))
    val offerClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 102))
    val productClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 103))
    val rewardClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 104))
    val orderClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 105))
    val billingClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 106))
    val challengeClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 108))
    val switchingProvider107: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 107))
    val switchingProvider109: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 109))
    val tournamentStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 110))
    val statsClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 111))
    val continentClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 113))
    val objectClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 114))
    val userClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 115))
    /**
     * Holds id 116's InvestEmpireStorage; newDordeVoRepository casts it back to that type and
     * stores it in field f.
     */
    val dordeVoStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 116))
    val switchingProvider112: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 112))
    val pagerStoreProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 117))
    val switchingProvider118: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 118))
    val supportStorageProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 119))
    // The player's coins service, one for the app, as the view-model component reads it (id 120, added).
    @JvmField val coinsServiceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 120))
    // The experience feed service (AppDataCoordinator's ExpService), one for the app, as the view-model component reads it (121, added).
    @JvmField val feedLoaderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 121))
    // The app's global event bus (AppDataCoordinator's GlobalEventBus) and the empire's event bus, one each for the app, as the
    // view-model component reads them (122, 123, added).
    @JvmField val globalEventBusProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 122))
    @JvmField val ieEventBusProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 123))
    // The daily challenges' progress, one for the app: DealsService adds to it, the view models read it (124, added).
    @JvmField val dailyChallengesProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 124))
    // The general challenges service (AppDataCoordinator's GeneralChallengesService), one for the app, as the view models read it (125, added).
    @JvmField val eventClient: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 125))
    // The start's main mediator (the main screen's commands), one for the app (126, added).
    @JvmField val stateStore: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 126))
    // The start (its launch delegate), one for the app, as the main view model's bundle reads it (127, added).
    @JvmField val lobbyState: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 127))
    // The view-model component's other singletons (128-132, added): the customization store, the API client,
    // the notification settings, the message stream and the market items' selection (MarketItemsStore).
    @JvmField val customizationStore: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 128))
    @JvmField val apiClient: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 129))
    @JvmField val notificationSettings: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 130))
    @JvmField val messageStream: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 131))
    @JvmField val userCustomizationService: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 132))
    // The world map's city states (CityStateStore, the bundles' dordeVoService), one for the app (133, added).
    @JvmField val cityStateStore: Provider<*> = DoubleCheck.provider(SwitchingProvider(this, 133))

    /**
     * Builds a new AppDataCoordinator through its nine-argument form on each call. The scope,
     * deals client (67), deal storage (68), deals store (69) and config are shared with every
     * other caller, but its AppGateway(authenticator, cacheManager, 13) is new.
     * newDealsInteractor, case 64 and case 132 each call this, so each of them holds a different
     * coordinator.
     */
    fun newPagingSource(): AppDataCoordinator {
        return (
            AppDataCoordinator(
                applicationScopeProvider.get() as ApplicationScope,
                dealsClientProvider.get() as DealsClient,
                dealStorageProvider.get() as DealStorage,
                loggerProvider.get() as Logger,
                jsonProvider.get() as JsonFormat,
                authenticatorProvider.get() as Authenticator,
                firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl,
                AppGateway(
                    authenticatorProvider.get() as Authenticator,
                    cacheManagerProvider.get() as CacheManager,
                    13
                ),
                dealsStoreProvider.get() as DealsStore
            )
        )
    }

    /**
     * The five-argument AppDataCoordinator, built fresh per call from the logger, the context, the
     * pager store (117), the Json and the notification client (58).
     */
    fun newRemotePager(): AppDataCoordinator {
        return (
            AppDataCoordinator(
                loggerProvider.get() as Logger,
                ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
                pagerStoreProvider.get() as PagerStore,
                jsonProvider.get() as JsonFormat,
                notificationClientProvider.get() as NotificationClient
            )
        )
    }

    /**
     * One Context is fetched and reused for both NotifierManager and NotifierHelper.
     * newAppRepository runs twice, so NotifierHelper and NotificationRepositoryHolder get two
     * different AppGateway objects, both over the same AccountPreferences (1) and ViewState (2).
     */
    fun newNotificationFactory(): NotifierManager {
        val c: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager)
        return (
            NotifierManager(
                c,
                NotifierHelper(
                    c,
                    newAppRepository()
                ),
                localizationProvider.get() as Localization,
                newSettingsStore(),
                NotificationRepositoryHolder(
                    newAppRepository(),
                    3
                )
            )
        )
    }

    /**
     * Wraps a session AuthRepository, newly built on this call, in a FeedsFlowProvider together
     * with the fixed argument 6.
     */
    fun newDatabaseWrapper(): FeedsFlowProvider {
        return (
            FeedsFlowProvider(
                newSessionAuthRepository(),
                6
            )
        )
    }

    /**
     * The four-argument AppDataCoordinator over the product client (103), deal storage (68), the
     * billing service (76) and BillingClientWrapper (106).
     */
    fun newProviderSource(): AppDataCoordinator {
        return (
            AppDataCoordinator(
                productClientProvider.get() as ProductClient,
                dealStorageProvider.get() as DealStorage,
                appEventsProvider.get() as AppEvents,
                billingClientProvider.get() as BillingClientWrapper
            )
        )
    }

    /**
     * CurrencyRepository aliases LeaderboardRepository here; leaderboardRepository() below returns
     * exactly this, and it uses the TournamentClient instance of id 79.
     */
    fun newCurrencyRepository(): CurrencyRepository {
        return (
            CurrencyRepository(
                loggerProvider.get() as Logger,
                localPreferencesProvider.get() as LocalPreferences,
                currencyClientProvider.get() as CurrencyClient,
                authenticatorProvider.get() as Authenticator,
                firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl
            )
        )
    }

    /**
     * The six-argument AppGateway over config (11), session store (13), remote settings (52), app
     * storage (10), a new IndexedFactory(26) and the logger; DealsService (44) and ProdAppFilter
     * in newAppStartup each receive their own.
     */
    fun newTradeRepository(): AppGateway {
        return (
            AppGateway(
                firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl,
                sessionStoreProvider.get() as SessionStore,
                remoteSettingsSourceProvider.get() as RemoteSettingsSource,
                appStorageProvider.get() as AppStorage,
                IndexedFactory(26),
                loggerProvider.get() as Logger
            )
        )
    }

    /**
     * Every argument is a provider-backed singleton, so ShopRepository objects from two calls are
     * distinct but share all their clients and stores; the arguments are positional, so their
     * order must match the constructor's.
     */
    fun newTradeHandler(): ShopRepository {
        return (
            ShopRepository(
                shopClientProvider.get() as ShopClient,
                inventoryClientProvider.get() as InventoryClient,
                purchaseClientProvider.get() as PurchaseClient,
                offerClientProvider.get() as OfferClient,
                productClientProvider.get() as ProductClient,
                rewardClientProvider.get() as RewardClient,
                orderClientProvider.get() as OrderClient,
                billingClientProvider.get() as BillingClientWrapper,
                appEventsProvider.get() as AppEvents,
                memorySourceProvider.get() as MemorySource,
                balanceClientProvider.get() as BalanceClient,
                loggerProvider.get() as Logger,
                firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl,
                localPreferencesProvider.get() as LocalPreferences,
                jsonProvider.get() as JsonFormat
            )
        )
    }

    /**
     * Every repository is fully built before the coordinator exists, which takes them all.
     */
    fun newSessionCoordinator(): SessionCoordinator {
        // Each call builds a complete, separate set of repositories in the order written; because
        // providers cache, whichever of these calls first touches a provider, such as
        // newAuthRepository touching the Authenticator, is the one that creates that singleton.
        val authRepository = newAuthRepository()
        // Created for its side effects; the coordinator does not keep it.
        val tradeRepository = newTradeRepositoryAlt()
        val tournamentRepository = newTournamentRepository()
        val userRepository = newUserRepository()
        val appRepository = newSettingsStore()
        val adsRepository = newCountryRepository()
        val localDealsRepository = newAppAuthContextFlow()
        val localTournamentRepository = newTournamentSync()
        val logger = loggerProvider.get() as Logger
        // newAppUpdateLoaderDeps, newTournamentRepository and newMarketRepository all return
        // LocalStoreRepository, and newTournamentSync and newDeviceTokenRepository both return
        // GenericDelegate, so the coordinator's positions 4, 8 and 9, and 7 and 10, accept each
        // other's values: swapping two of them compiles but hands over the wrong repository.
        val analyticsRepository = newAppUpdateLoaderDeps()
        val deviceTokenRepository = newDeviceTokenRepository()
        // The coordinator is the start's AppInitializer; its local market repository is the graph's.
        val coordinator = SessionCoordinator(
            authRepository,
            userRepository,
            appRepository,
            newMarketRepository(),
            adsRepository,
            localDealsRepository,
            localTournamentRepository,
            tournamentRepository,
            analyticsRepository,
            deviceTokenRepository
        )
        return coordinator
    }

    /**
     * A three-argument LocalStoreRepository over the database (23), the Authenticator and the
     * tournament store (110), new on each call.
     */
    fun newTournamentSyncSource(): LocalStoreRepository {
        return LocalStoreRepository(
            appDataBaseProvider.get() as AppDataBase,
            authenticatorProvider.get() as Authenticator,
            tournamentStoreProvider.get() as TournamentStore
        )
    }

    /**
     * Builds the tournaments' LocalStoreRepository anew per call: case 64, case 124, case 125,
     * newGuestSignIn and newSessionCoordinator each get their own. Its AppGateway is constructed
     * with 12, where newMarketRepository and newPagingSource pass 13.
     */
    fun newTournamentRepository(): LocalStoreRepository {
        val logger = loggerProvider.get() as Logger
        val localPreferences = localPreferencesProvider.get() as LocalPreferences
        val tournamentClient = tournamentClientProvider.get() as TournamentClient
        val authenticator = authenticatorProvider.get() as Authenticator
        val cacheManager = cacheManagerProvider.get() as CacheManager
        val gateway = AppGateway(authenticator, cacheManager, 12)
        val base = appDataBaseProvider.get() as AppDataBase
        // newAuthRepositoryDeps also passes taskDao() of the same cached database as its account
        // DAO.
        val tournamentDao = base.taskDao()
        // checkNotNullFromProvides throws a NullPointerException when the DAO is null and
        // otherwise returns it; the return value is dropped and the same reference is passed on
        // below.
        NullChecks.checkNotNullFromProvides(tournamentDao)
        // newFirebaseAuthHelper makes a new FirebaseAuthHelper on each call, unlike the
        // provider-backed objects around it, so this repository's helper is not the
        // Authenticator's.
        val firebaseAuthHelper = newFirebaseAuthHelper()
        val tournamentCache = tournamentCacheProvider.get() as MapChannelState
        return LocalStoreRepository(
            logger,
            localPreferences,
            tournamentClient,
            gateway,
            tournamentDao,
            firebaseAuthHelper,
            tournamentCache
        )
    }

    /**
     * TradeRepository aliases app.auction.sync.CurrencyRepository. All eleven arguments are
     * fetched before construction, so a provider that throws stops the method before any
     * repository exists. newSessionCoordinator, newTradeInteractor, newAppStartup (twice) and
     * cases 44 and 62 each get their own object.
     */
    fun newTradeRepositoryAlt(): TradeRepository {
        val sessionStore = sessionStoreProvider.get() as SessionStore
        val localPreferences = localPreferencesProvider.get() as LocalPreferences
        val quoteClient = quoteClientProvider.get() as QuoteClient
        val assetClient = assetClientProvider.get() as AssetClient
        val positionClient = positionClientProvider.get() as PositionClient
        val tradeClient = tradeClientProvider.get() as TradeClient
        val firebaseRemoteSource = firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl
        val base = appDataBaseProvider.get() as AppDataBase
        // newMarketRepository reads this same dealDao() as its candlestick DAO.
        val dealDao = base.dealDao()
        NullChecks.checkNotNullFromProvides(dealDao)
        val appStorage = appStorageProvider.get() as AppStorage
        val json = jsonProvider.get() as JsonFormat
        val logger = loggerProvider.get() as Logger
        return TradeRepository(
            sessionStore,
            localPreferences,
            quoteClient,
            assetClient,
            positionClient,
            tradeClient,
            firebaseRemoteSource,
            dealDao,
            appStorage,
            json,
            logger
        )
    }

    /**
     * Builds a UserRepository from twenty positional arguments, each a provider singleton except
     * the Context and a new FirebaseAuthHelper, so adding or moving one requires matching the
     * constructor's order exactly. userRepository() and several cases call this, each receiving a
     * separate UserRepository.
     */
    fun newUserRepository(): UserRepository {
        return UserRepository(
            applicationScopeProvider.get() as ApplicationScope,
            loggerProvider.get() as Logger,
            authenticatorProvider.get() as Authenticator,
            ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
            userStoreProvider.get() as UserStore,
            localPreferencesProvider.get() as LocalPreferences,
            jsonProvider.get() as JsonFormat,
            profileClientProvider.get() as ProfileClient,
            settingsClientProvider.get() as SettingsClient,
            walletClientProvider.get() as WalletClient,
            levelClientProvider.get() as LevelClient,
            notificationClientProvider.get() as NotificationClient,
            referralClientProvider.get() as ReferralClient,
            subscriptionClientProvider.get() as SubscriptionClient,
            userStorageProvider.get() as UserStorage,
            perksClientProvider.get() as PerksClient,
            newFirebaseAuthHelper(),
            appStorageProvider.get() as AppStorage,
            memorySourceProvider.get() as MemorySource,
            balanceClientProvider.get() as BalanceClient
        )
    }

    /**
     * The two-argument AppGateway over AccountPreferences (1) and ViewState (2); both are cached,
     * but each call still yields a new gateway.
     */
    fun newAppRepository(): AppGateway {
        return (
            AppGateway(
                accountPreferencesProvider.get() as AccountPreferences,
                viewStateProvider.get() as ViewState
            )
        )
    }

    /**
     * Builds the REST client for the support API on every call, then creates the API's proxy. Each
     * call creates a new OkHttpClient with default settings; none is shared between calls.
     */
    fun newAppAuthContextLocal(): AppGateway {
        // This Json drives the converter factory below, so support responses are decoded with
        // ignoreUnknownKeys as well.
        val json = jsonProvider.get() as JsonFormat
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
        // "/", so the support_api_url resource must end with one; create then returns a proxy that
        // implements the API interface.
        val service = Retrofit.Builder()
            .baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager).getString(R.string.support_api_url))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ZendeskApi::class.java)
        NullChecks.checkNotNullFromProvides(service)
        return (
            AppGateway(
                service,
                authenticatorProvider.get() as Authenticator
            )
        )
    }

    /**
     * A new AchievementsRepository per call over the context, logger, Authenticator, achievements
     * store (77), Json and achievements client (78).
     */
    fun newAchievementsRepository(): AchievementsRepository {
        return AchievementsRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
            loggerProvider.get() as Logger,
            authenticatorProvider.get() as Authenticator,
            achievementsStoreProvider.get() as AchievementsStore,
            jsonProvider.get() as JsonFormat,
            achievementsClientProvider.get() as AchievementsClient
        )
    }

    /**
     * The two-argument AppGateway over the ads client (89) and ads preferences (34); newAppStartup
     * builds the same pair inline instead of calling this method.
     */
    fun newCoroutineGateway(): AppGateway {
        return (
            AppGateway(
                adsClientProvider.get() as AdsClient,
                adsPreferencesProvider.get() as AdsPreferences
            )
        )
    }

    /**
     * AdsRepository is filled field by field after no-argument construction, and every field from a to h is
     * set before return. newDordeVoRepository puts different values into the same field
     * names, so field positions carry meaning only per method.
     */
    fun newCountryRepository(): AdsRepository {
        // All nine dependencies are read before AdsRepository() is constructed, so a provider that
        // throws leaves no partly filled repository behind.
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager)
        val firebaseRemoteSource = firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl
        val adsPreferences = adsPreferencesProvider.get() as AdsPreferences
        val installReferrerService = installReferrerServiceProvider.get() as InstallReferrerService
        val authenticator = authenticatorProvider.get() as Authenticator
        val perksClient = perksClientProvider.get() as PerksClient
        val logger = loggerProvider.get() as Logger
        val memoryStore = memoryStoreProvider.get() as MemoryStore
        val localPreferences = localPreferencesProvider.get() as LocalPreferences
        // A fresh AdsRepository on each call: newSessionCoordinator, newGuestSignIn, newAppStartup
        // (three times directly) and case 133 each get separate objects.
        val adsRepository = AdsRepository()
        adsRepository.a = context
        adsRepository.b = firebaseRemoteSource
        adsRepository.c = adsPreferences
        adsRepository.d = installReferrerService
        adsRepository.e = authenticator
        adsRepository.f = perksClient
        adsRepository.g = memoryStore
        adsRepository.h = localPreferences
        return adsRepository
    }

    /**
     * A three-argument LocalStoreRepository over the context, the analytics client (50) and the
     * analytics store (51, the events' DAO); newSessionCoordinator, newGuestSignIn and case 44
     * each build one.
     */
    fun newAppUpdateLoaderDeps(): LocalStoreRepository {
        return LocalStoreRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
            analyticsClientProvider.get() as AnalyticsClient,
            analyticsStoreProvider.get() as AnalyticsStore
        )
    }

    /**
     * Builds an AppRepository, the alias of app.auction.sync.AppEnvironment, from nine arguments,
     * all cached except the Context and a new IndexedFactory(26); appEnvironment() returns exactly
     * this. Every call yields a separate AppRepository over the same SettingsStore (7) and
     * CacheCleaner (9), and it runs many times while newAppStartup and cases 44, 64 and 125 are
     * being built.
     */
    fun newSettingsStore(): AppRepository {
        return AppRepository(
            loggerProvider.get() as Logger,
            applicationScopeProvider.get() as ApplicationScope,
            ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
            settingsStoreProvider.get() as SettingsStore,
            localPreferencesProvider.get() as LocalPreferences,
            cacheCleanerProvider.get() as CacheCleaner,
            appStorageProvider.get() as AppStorage,
            firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl,
            IndexedFactory(26)
        )
    }

    /**
     * A new AccountRepository over the account store (92), account client (93), the database's
     * taskDao(), the Authenticator, Json and logger; auctionRepository() and case 132 reach it.
     */
    internal fun newAuthRepositoryDeps(): AccountRepository {
        val accountStore = accountStoreProvider.get() as AccountStore
        val accountClient = accountClientProvider.get() as AccountClient
        val base = appDataBaseProvider.get() as AppDataBase
        val accountDao = base.taskDao()
        NullChecks.checkNotNullFromProvides(accountDao)
        val authenticator = authenticatorProvider.get() as Authenticator
        val json = jsonProvider.get() as JsonFormat
        val logger = loggerProvider.get() as Logger
        return AccountRepository(
            accountStore,
            accountClient,
            accountDao,
            authenticator,
            json,
            logger
        )
    }

    /**
     * The seven-argument AuthRepository; newSessionAuthRepository returns the same
     * auth.AuthRepository class through a six-argument form, so a parameter typed AuthRepository
     * accepts either, and the method called decides which dependencies the object holds.
     */
    fun newAuthRepository(): AuthRepository {
        return (
            AuthRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
                localPreferencesProvider.get() as LocalPreferences,
                newFirebaseAuthHelper(),
                authenticatorProvider.get() as Authenticator,
                authClientProvider.get() as AuthClient,
                analyticsClientProvider.get() as AnalyticsClient,
                userStoreProvider.get() as UserStore
            )
        )
    }

    /**
     * A three-argument LocalStoreRepository over config (11), local preferences (8) and the
     * billing service (76).
     */
    fun newStatsFetcher(): LocalStoreRepository {
        return (
            LocalStoreRepository(
                firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl,
                localPreferencesProvider.get() as LocalPreferences,
                appEventsProvider.get() as AppEvents
            )
        )
    }

    /**
     * An AppGateway over support storage (119) and the shared Json, new per call.
     */
    fun newSupportGateway(): AppGateway {
        return (
            AppGateway(
                supportStorageProvider.get() as SupportStorage,
                jsonProvider.get() as JsonFormat
            )
        )
    }

    /**
     * GenericDelegate takes arguments of several unrelated types in this class: ChallengeClient
     * here, AnalyticsStorage, DeviceTokenClient, TournamentStorage, SubscriptionClient and others
     * below; each call wraps the cached object in a new delegate.
     */
    fun newLocalTournamentSource(): GenericDelegate {
        return GenericDelegate(challengeClientProvider.get() as ChallengeClient)
    }

    fun newAnalyticsRepository(): GenericDelegate {
        return GenericDelegate(analyticsStorageProvider.get() as AnalyticsStorage)
    }

    /**
     * A new ProfileLoader over the leaderboard API (46), balance client (47), logger, leaderboard
     * store (48), user storage (16) and memory source (49).
     */
    fun newProfileLoader(): ProfileLoader {
        return ProfileLoader(
            leaderboardApiProvider.get() as LeaderboardApi,
            balanceClientProvider.get() as BalanceClient,
            loggerProvider.get() as Logger,
            leaderboardStoreProvider.get() as LeaderboardStore,
            userStorageProvider.get() as UserStorage,
            memorySourceProvider.get() as MemorySource
        )
    }

    fun newDeviceTokenRepository(): GenericDelegate {
        return GenericDelegate(deviceTokenClientProvider.get() as DeviceTokenClient)
    }

    /**
     * AppStateHolder aliases appusecases.EmitAppEventUseCase; each call wraps a fresh
     * AppRepository, and the ErrorHandler (53) keeps the one it received when created.
     */
    fun newAppStateHolder(): AppStateHolder {
        return AppStateHolder(newSettingsStore())
    }

    /**
     * AppDataCoordinator over the friends (95), chat (96) and message (97) clients, the user store
     * (17) and logger; case 121's FeedLoader takes one.
     */
    fun newSocialSource(): AppDataCoordinator {
        return (
            AppDataCoordinator(
                friendsClientProvider.get() as FriendsClient,
                chatClientProvider.get() as ChatClient,
                messageClientProvider.get() as MessageClient,
                userStoreProvider.get() as UserStore,
                loggerProvider.get() as Logger
            )
        )
    }

    /**
     * Six arguments, including the host string (18) and the session store (13); the host is cast
     * to String, matching what case 18 returns.
     */
    fun newSessionAuthRepository(): AuthRepository {
        return AuthRepository(
            loggerProvider.get() as Logger,
            ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager),
            authenticatorProvider.get() as Authenticator,
            sessionStoreProvider.get() as SessionStore,
            jsonProvider.get() as JsonFormat,
            stringProvider.get() as String
        )
    }

    /**
     * Depends only on the shared logger, but a new helper is made per call, so the Authenticator,
     * newTournamentRepository, newUserRepository, newAuthRepository and ValueHolder each hold a
     * different FirebaseAuthHelper.
     */
    fun newFirebaseAuthHelper(): FirebaseAuthHelper {
        return FirebaseAuthHelper(
            loggerProvider.get() as Logger
        )
    }

    /**
     * A new LocalStoreRepository over the billing API (86), the database, billing storage (87) and
     * logger.
     */
    fun newBillingStore(): LocalStoreRepository {
        return (
            LocalStoreRepository(
                billingApiProvider.get() as BillingApi,
                appDataBaseProvider.get() as AppDataBase,
                billingStorageProvider.get() as BillingStorage,
                loggerProvider.get() as Logger
            )
        )
    }

    /**
     * Gets its own AdsRepository and ShopRepository on every call. Nothing is shared with newTradeInteractor
     * beyond provider-supplied objects.
     */
    fun newShopInteractor(): GameInteractor {
        return GameInteractor(newDordeVoRepository(), newTradeHandler())
    }

    /**
     * This overload also takes a Logger and a fresh TradeRepository. Each call builds a second,
     * independent AdsRepository.
     */
    fun newTradeInteractor(): GameInteractor {
        return GameInteractor(newDordeVoRepository(), newTradeRepositoryAlt(), loggerProvider.get() as Logger)
    }

    /**
     * Every dependency is read before the AdsRepository exists; userDao() and bonusDao() come from
     * the same cached database even though it is fetched twice.
     */
    fun newDordeVoRepository(): AdsRepository {
        val continentClient = continentClientProvider.get() as ContinentClient
        val objectClient = objectClientProvider.get() as ObjectClient
        val userClient = userClientProvider.get() as UserClient
        val memorySource = memorySourceProvider.get() as MemorySource
        val base = appDataBaseProvider.get() as AppDataBase
        val ieBreakingDao = base.userDao()
        NullChecks.checkNotNullFromProvides(ieBreakingDao)
        val dordeVoStorage = dordeVoStorageProvider.get() as InvestEmpireStorage
        val base1 = appDataBaseProvider.get() as AppDataBase
        val ieLevelsDao = base1.bonusDao()
        NullChecks.checkNotNullFromProvides(ieLevelsDao)
        val authenticator = authenticatorProvider.get() as Authenticator
        val repository = AdsRepository()
        repository.a = continentClient
        repository.b = objectClient
        repository.c = userClient
        repository.d = memorySource
        repository.e = ieBreakingDao
        repository.f = dordeVoStorage
        repository.g = ieLevelsDao
        repository.h = authenticator
        return repository
    }

    /**
     * An AppGateway over the stats client (111), the tournament cache (66, the same
     * MapChannelState that newTournamentRepository receives) and the logger.
     */
    fun newIeDataRepository(): AppGateway {
        return (
            AppGateway(
                statsClientProvider.get() as StatsClient,
                tournamentCacheProvider.get() as MapChannelState,
                loggerProvider.get() as Logger
            )
        )
    }

    /**
     * AppDataCoordinator over the database, deals local storage (45), the Authenticator and Json;
     * newSessionCoordinator, newGuestSignIn and case 44 each get their own.
     */
    fun newAppAuthContextFlow(): AppDataCoordinator {
        return (
            AppDataCoordinator(
                appDataBaseProvider.get() as AppDataBase,
                dealsLocalStorageProvider.get() as DealsLocalStorage,
                authenticatorProvider.get() as Authenticator,
                jsonProvider.get() as JsonFormat
            )
        )
    }

    fun newMarketRepository(): LocalStoreRepository {
        val base = appDataBaseProvider.get() as AppDataBase
        val candlestickDao = base.dealDao()
        NullChecks.checkNotNullFromProvides(candlestickDao)
        val dealStorage = dealStorageProvider.get() as DealStorage
        val authenticator = authenticatorProvider.get() as Authenticator
        val cacheManager = cacheManagerProvider.get() as CacheManager
        // Built with the same authenticator, channel and 13 as the gateway in newPagingSource and
        // in newAppStartup, yet each is a separate object.
        val gateway = AppGateway(authenticator, cacheManager, 13)
        val json = jsonProvider.get() as JsonFormat
        return LocalStoreRepository(candlestickDao, dealStorage, gateway, json)
    }

    fun newTournamentSync(): GenericDelegate {
        return GenericDelegate(
            tournamentStorageProvider.get() as TournamentStorage
        )
    }

    /**
     * The market repository and coordinator passed here are both new, not shared with
     * newSessionCoordinator's market repository or case 64's coordinator.
     */
    fun newDealsInteractor(): DealsInteractor {
        return DealsInteractor(newMarketRepository(), newPagingSource(), loggerProvider.get() as Logger)
    }

    // The view-model component (FeatureComponent) asks for these repositories by their class names.
    fun appEnvironment(): AppRepository = newSettingsStore()
    /**
     * These accessors only delegate, so each call also builds a new object; the accessor's name
     * and the factory it calls can differ, as with shopRepository() calling newTradeHandler().
     */
    fun userRepository(): UserRepository = newUserRepository()
    fun achievementsRepository(): AchievementsRepository = newAchievementsRepository()
    fun shopRepository(): ShopRepository = newTradeHandler()
    fun leaderboardRepository(): CurrencyRepository = newCurrencyRepository()
    internal fun auctionRepository(): AccountRepository = newAuthRepositoryDeps()
    // The support tickets' repository over the support role (its API and the authenticator), as the ticket senders take it.
    fun newSupportRepository(): support.SupportRepository {
        // Each call builds a new Retrofit client through newAppAuthContextLocal, then takes the
        // API and the Authenticator back out of that gateway's primary and secondary; if those
        // held other types, these casts would throw ClassCastException.
        val role = newAppAuthContextLocal()
        return support.SupportRepository(role.primary as ZendeskApi, role.secondary as Authenticator)
    }
    // The player's coins (the credits client), as AppDataCoordinator's coins role and the coins portfolio take it.
    fun newCoinsRepository(): app.adapter2.CoinsRepository =
        app.adapter2.CoinsRepository(app.rpc2.CoinsClient(cacheManagerProvider.get() as CacheManager, authenticatorProvider.get() as Authenticator))
    /**
     * A new DeviceInfoProvider over the context per call; case 25 builds its own instead of
     * calling this.
     */
    fun deviceInfo(): app.analytics4.DeviceInfoProvider =
        app.analytics4.DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager))
    // The guest sign-in (AppDataCoordinator's SignInGuestUseCase) over the repositories that AppInitializer's sign-in takes.
    fun newGuestSignIn(): app.rpc.SignInController = app.rpc.SignInController().also {
        // Fields are set inside also, after the no-argument constructor and before the controller
        // is returned, so no caller sees it half filled; its ten collaborators are built anew here
        // apart from their provider-backed parts.
        it.repository = newAuthRepository()
        it.userManager = newUserRepository()
        it.eventSender = newSettingsStore()
        it.appSettings = newCountryRepository()
        // tracker gets a new logging.Logger, a different class from the shared Logger (which
        // aliases billing2.Logger2), so it is not the provider's instance.
        it.tracker = logging.Logger()
        it.sessionHandler = newTournamentRepository()
        it.syncService = newTournamentSync()
        it.contextHolder = newAppUpdateLoaderDeps()
        it.deviceService = newDeviceTokenRepository()
        it.postLoginTask = newAppAuthContextFlow()
    }

    // The start (MainActivity's launch delegate): the graph's use cases and services in its constructor's order.
    fun newAppStartup(): app.startup.AppStartup2 {
        // Builds AppStartup2 from positional arguments: context, config, session and language are
        // fetched once and reused, so the three session positions get one UserSessionUseCase and
        // the two language positions one LanguageResolver. Everything else is made inline in
        // argument order; newCountryRepository, newSettingsStore, newTradeRepositoryAlt,
        // newAuthRepository and newUserRepository run several times, directly or through
        // newGuestSignIn, each giving separate objects. Case 127 caches one result in lobbyState;
        // calling this directly makes another.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager)
        val remoteConfig = firebaseRemoteSourceProvider.get() as ConfigRepositoryImpl
        val session = app.account.UserSessionUseCase(newUserRepository())
        val language = app.locale.LanguageResolver(localizationProvider.get() as Localization, newSettingsStore())
        // The provider reads in this list, among them tradingService, tournamentService,
        // stateStore, errorHandler, analyticsRepository, eventClient, dailyChallengesProvider and
        // dealsService, create those singletons on first use, so one call can build large parts of
        // the graph. newServerClock, reached through ShowComebackBonusUseCase, casts the
        // application context to lifecycle.AppLifecycleOwner, so the Application object must
        // implement it or this method throws ClassCastException.
        return app.startup.AppStartup2(
            appusecases.IsMaintenanceRequiredUseCase(app.auction.sync.SyncTimestampStore(appStorageProvider.get() as AppStorage, remoteConfig)),
            appusecases.InitRemoteConfigUseCase(remoteConfig),
            language,
            appusecases.GetLocaleCodeUseCase(newSettingsStore()),
            newAppStateHolder(),
            newGuestSignIn(),
            app.referrer.TaskDispatcher(installReferrerServiceProvider.get() as InstallReferrerService, adsPreferencesProvider.get() as AdsPreferences),
            app.cache.TradeInteractor(newTradeRepositoryAlt()),
            app.domain.usecase.TaskDispatcher(newCountryRepository(), loggerProvider.get() as Logger),
            app.cache.RepairCooldownSaver(newCountryRepository(), 0),
            session,
            session,
            tradingService.get() as TradingService,
            tournamentService.get() as app.domain.usecase.TournamentViewModel,
            stateStore.get() as app.startup.SettingsSource,
            errorHandler.get() as ErrorHandler,
            analyticsRepository.get() as AnalyticsRepository,
            app.messaging.ValueHolder(context, newFirebaseAuthHelper(), newDeviceTokenRepository()),
            eventClient.get() as app.coroutines.RewardsViewModel,
            dailyChallengesProvider.get() as challenges.DailyChallengesRepository,
            newAppRepository(),
            AppGateway(authenticatorProvider.get() as Authenticator, cacheManagerProvider.get() as CacheManager, 13),
            dealsService.get() as app.trading.DealsService,
            AppGateway(adsClientProvider.get() as AdsClient, adsPreferencesProvider.get() as AdsPreferences),
            applicationScopeProvider.get() as ApplicationScope,
            session,
            language,
            app.login.LoginWorkflow(newAuthRepository(), newUserRepository(), newSettingsStore(), newCountryRepository(), newTradeRepositoryAlt()),
            app.cache.ProdAppFilter(newTradeRepository(), 0),
            support2.GlideCacheCleaner(context),
            animation.ShowComebackBonusUseCase(GenericDelegate(app.data.ContextHolder(context)), newServerClock(), loggerProvider.get() as Logger),
            NotificationRepositoryHolder(newAppRepository(), 3)
        )
    }

    // The server clock (chronos) while the app is in front, as the deals and general challenges services take it.
    fun newServerClock(): app.trading.ServerClock = app.trading.ServerClock(
        GenericDelegate(app.rpc2.ChronosClient(cacheManagerProvider.get() as CacheManager, authenticatorProvider.get() as Authenticator)),
        newSettingsStore(),
        applicationScopeProvider.get() as ApplicationScope,
        loggerProvider.get() as Logger,
        ApplicationContextModule_ProvideContextFactory.provideContext(appUpdateManager) as lifecycle.AppLifecycleOwner
    )

    // Hilt's fragments ask for this set; empty leaves the fragment context fix on.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new ServiceComponent.RetainedCBuilder given this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ServiceComponent.RetainedCBuilder(this)

    /**
     * Each call returns a new ReceiverCImpl.Builder given this component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ReceiverCImpl.Builder(this)

    /**
     * Builds the app-wide binding with the given id, as the provider properties above name them.
     * An id without a case throws AssertionError when it is first requested.
     */
    class SwitchingProvider(val component: AppComponent, val id: Int) : Provider<Any> {
        // The context, channel, authenticator, logger and json below are getters, not stored
        // values, so every read goes through the component's providers again; after the first
        // creation those reads return cached objects, and the first read of one from inside a case
        // is what creates that singleton.
        private val context: Context
            get() = ApplicationContextModule_ProvideContextFactory.provideContext(component.appUpdateManager)
        private val channel get() = component.cacheManagerProvider.get() as CacheManager
        private val authenticator get() = component.authenticatorProvider.get() as Authenticator
        private val logger get() = component.loggerProvider.get() as Logger
        private val json get() = component.jsonProvider.get() as JsonFormat

        // Cases are listed out of numeric order, with 25, 31, 44, 62 and 64 among later ids, so
        // look a case up by its number; the first branch whose id matches wins. Each
        // SwitchingProvider here sits inside DoubleCheck, so a case runs once per component,
        // except that a case which throws stores nothing and runs again on the next get().
        override fun get(): Any = when (id) {
            // The factory is a lambda over appContext and params; newNotificationFactory runs on
            // each worker creation, not when the factory is made, so creating the factory builds
            // nothing else.
            0 -> WorkerAssistedFactory<NotifierWorker> { appContext, params ->
                NotifierWorker(NotifierDependency(component.newNotificationFactory()), appContext, params)
            }
            1 -> AccountPreferences(context)
            // Reads the json getter, so its first get() also creates the Json of id 4 if nothing
            // has yet.
            3 -> Localization(context, json)
            4 -> JsonFormat { ignoreUnknownKeys = true }
            5 -> Logger()
            6 -> ApplicationScope(SupervisorJob() + Dispatchers.Default)
            7 -> SettingsStore()
            8 -> LocalPreferences(context)
            9 -> CacheCleaner(context, component.applicationScopeProvider.get() as ApplicationScope)
            10 -> AppStorage(context)
            11 -> ConfigRepositoryImpl(logger, json, IndexedFactory(26))
            13 -> SessionStore()
            14 -> QuoteClient(channel, authenticator)
            15 -> Authenticator(
                context,
                component.localPreferencesProvider.get() as LocalPreferences,
                component.newFirebaseAuthHelper(),
                component.userStorageProvider.get() as UserStorage,
                logger,
                IndexedFactory(26),
                component.userStoreProvider.get() as UserStore,
                component.stringProvider.get() as String
            )
            16 -> UserStorage(context)
            17 -> UserStore()
            // The game server's host: the stand-in's address in this build's settings.
            18 -> context.getString(R.string.game_server_host)
            // The host from id 18, the context and the Authenticator are evaluated left to right,
            // so the host string and then the Authenticator exist before the channel is built.
            19 -> buildChannel(component.stringProvider.get() as String, context, authenticator)
            // Client cases evaluate channel before authenticator, so a client's first get()
            // creates the channel (19), and through it the Authenticator, before the client
            // itself.
            20 -> AssetClient(channel, authenticator)
            21 -> PositionClient(channel, authenticator)
            22 -> TradeClient(channel, authenticator)
            // Room.databaseBuilder names the database file app_database; DoubleCheck keeps the one
            // built object, so every DAO in the graph comes from it.
            23 -> Room.databaseBuilder(context, AppDataBase::class.java, "app_database").build()
            24 -> NativeLoadGate(
                component.analyticsRepository.get() as AnalyticsRepository,
                component.switchingProvider31.get() as AdsGroupProvider,
                component.switchingProvider33.get() as AdsPreferencesHolder
            )
            33 -> AdsPreferencesHolder(component.adsPreferencesProvider.get() as AdsPreferences)
            34 -> AdsPreferences(context)
            45 -> DealsLocalStorage(context)
            46 -> LeaderboardApi(channel, authenticator)
            47 -> BalanceClient(channel, authenticator)
            49 -> MemorySource()
            50 -> AnalyticsClient(channel, authenticator)
            // The analytics events' DAO, which the database hands out as winnerDao.
            51 -> (component.appDataBaseProvider.get() as AppDataBase).winnerDao()
            // ErrorHandler takes localization (3), a new AppStateHolder over a new AppRepository,
            // and Json; DealsService, CityStateStore and newAppStartup share this one.
            53 -> ErrorHandler(component.localizationProvider.get() as Localization, component.newAppStateHolder(), json)
            54 -> ProfileClient(channel, authenticator)
            55 -> SettingsClient(channel, authenticator)
            56 -> WalletClient(channel, authenticator)
            57 -> LevelClient(channel, authenticator)
            58 -> NotificationClient(channel, authenticator)
            59 -> ReferralClient(channel, authenticator)
            // SubscriptionClient aliases app.state2.LoadingState and is built with no arguments,
            // unlike the channel-based clients around it; case 64 wraps this same instance in a
            // GenericDelegate.
            60 -> SubscriptionClient()
            61 -> PerksClient(channel, authenticator)
            63 -> AuthClient(channel, authenticator)
            65 -> TournamentClient(channel, authenticator)
            // One MapChannelState serves as the tournament cache for both newTournamentRepository
            // and newIeDataRepository.
            66 -> MapChannelState()
            68 -> DealStorage(context)
            // Cases 72, 44 and 64 below call many new* methods once during construction, so their
            // repositories belong to them alone. Case 44 builds its own ServerClock inline from
            // the same arguments newServerClock uses, so DealsService and the RewardsViewModel of
            // case 125 hold different clocks; its cast of the application context to
            // lifecycle.AppLifecycleOwner has the same requirement as newServerClock's.
            62 -> TradingService(
                component.applicationScopeProvider.get() as ApplicationScope,
                logger,
                component.newSessionAuthRepository(),
                component.newAuthRepository(),
                component.newTradeRepositoryAlt()
            )
            // MainActivity's gRPC lifecycle holder over the game server's channel.
            72 -> app.channel.ChannelHolder(channel, component.applicationScopeProvider.get() as ApplicationScope)
            // The deals service (its ids 45-61 are its repositories' holders and clients). Its clock is
            // the game server's (chronos) while the app (the application context) is in front.
            44 -> app.trading.DealsService(
                component.newAppAuthContextFlow(),
                component.dailyChallengesProvider.get() as challenges.DailyChallengesRepository,
                component.newAppUpdateLoaderDeps(),
                component.newTradeRepository(),
                component.newTradeRepositoryAlt(),
                component.newSessionAuthRepository(),
                render.LayoutHelper(0),
                component.applicationScopeProvider.get() as ApplicationScope,
                component.newSettingsStore(),
                component.errorHandler.get() as ErrorHandler,
                app.trading.ServerClock(
                    GenericDelegate(app.rpc2.ChronosClient(channel, authenticator)),
                    component.newSettingsStore(),
                    component.applicationScopeProvider.get() as ApplicationScope,
                    logger,
                    context as lifecycle.AppLifecycleOwner
                ),
                component.newUserRepository(),
                logger
            )
            // The tournaments' service; its ids 65-70 are the tournament repository's and the market
            // paging source's holders, its push role the FCM state (as GeneratedFcmService builds it).
            64 -> app.domain.usecase.TournamentViewModel(
                logger,
                component.newSettingsStore(),
                component.newSessionAuthRepository(),
                component.applicationScopeProvider.get() as ApplicationScope,
                component.newTournamentRepository(),
                component.newPagingSource(),
                component.newTournamentSync(),
                GenericDelegate(component.subscriptionClientProvider.get() as SubscriptionClient),
                component.newUserRepository(),
                h2.MarketItemsByIdsHelper(component.dealsClientProvider.get() as DealsClient)
            )
            74 -> InAppMessageManager(component.applicationScopeProvider.get() as ApplicationScope)
            75 -> RewardResultStore()
            77 -> AchievementsStore()
            // Every (channel, authenticator) client case shares one channel and one Authenticator;
            // readers cast each result to its alias, such as AchievementsClient, so a case that
            // returned another client class would compile but make that cast throw
            // ClassCastException.
            78 -> AchievementsClient(channel, authenticator)
            79 -> CurrencyClient(channel, authenticator)
            83 -> DeviceTokenClient(channel, authenticator)
            89 -> AdsClient(channel, authenticator)
            92 -> AccountStore()
            93 -> AccountClient(channel, authenticator)
            99 -> ShopClient(channel, authenticator)
            100 -> InventoryClient(channel, authenticator)
            101 -> PurchaseClient(channel, authenticator)
            102 -> OfferClient(channel, authenticator)
            103 -> ProductClient(channel, authenticator)
            104 -> RewardClient(channel, authenticator)
            105 -> OrderClient(channel, authenticator)
            106 -> BillingClientWrapper(context)
            111 -> StatsClient(channel, authenticator)
            114 -> ObjectClient(channel, authenticator)
            116 -> InvestEmpireStorage(context)
            // The app's analytics: events go through the purchase reporter to the analytics service
            // and are kept in the analytics storage; no AppsFlyer SDK is in this build, so no id.
            25 -> AnalyticsRepository(
                component.applicationScopeProvider.get() as ApplicationScope,
                app.notification.PurchaseReporter(
                    component.analyticsClientProvider.get() as AnalyticsClient,
                    authenticator,
                    app.analytics4.DeviceInfoProvider(context)
                ),
                kotlinx.coroutines.channels.Channel(),
                app.logging.AnalyticsLogger,
                component.analyticsStorageProvider.get() as AnalyticsStorage
            ) { null }
            // The user's ads group (its stored group and the remote ecpm thresholds).
            31 -> AdsGroupProvider(
                app.ads3.AdsManager(
                    app.ads3.AdsStorage(context),
                    component.applicationScopeProvider.get() as ApplicationScope
                ) { logger.logDebug("AdsManager", it) }
            )
            // The lambda reads the logger getter at each log call, so messages reach the shared
            // Logger through its provider each time.
            35 -> app.rewardedads.RewardedAdsController(component.switchingProvider31.get() as AdsGroupProvider) { tag, message -> logger.logDebug(tag, message) }
            36 -> interstitial.InterstitialAdController(component.switchingProvider31.get() as AdsGroupProvider) { tag, message -> logger.logDebug(tag, message) }
            // Its analytics holder (AppOpenAdsGroup) is MainActivity's, handed over when it starts.
            37 -> app.ads.appopen2.AppOpenAdsController(null) { tag, message -> logger.logDebug(tag, message) }
            2 -> ViewState()
            48 -> LeaderboardStore()
            52 -> RemoteSettingsSource()
            67 -> DealsClient(channel, authenticator)
            69 -> DealsStore()
            70 -> TournamentStorage(context)
            // Builds the billing service from the billing API (86), the logger and the application
            // scope, so its first get() also creates BillingApi.
            76 -> billing.BillingServiceImpl(component.billingApiProvider.get() as BillingApi, logger, component.applicationScopeProvider.get() as ApplicationScope)
            80 -> InstallReferrerService(context)
            81 -> MemoryStore()
            // BillingApi takes the context, the application scope and a ServiceLogCallback over
            // the shared logger with the fixed argument 6.
            86 -> BillingApi(context, component.applicationScopeProvider.get() as ApplicationScope, app.challenges.ServiceLogCallback(logger, 6))
            87 -> BillingStorage(context)
            // The analytics events' store: the events' DAO, and the signed-in user's id as its owner.
            91 -> AnalyticsStorage(component.analyticsStoreProvider.get() as AnalyticsStore, json, { authenticator.getFirebaseToken() }, context)
            95 -> FriendsClient(channel, authenticator)
            96 -> ChatClient(channel, authenticator)
            // MessageClient takes the authenticator, the cache cleaner (9) and the channel in that
            // order, unlike the other clients, so the Authenticator is read before the channel
            // here.
            97 -> MessageClient(authenticator, component.cacheCleanerProvider.get() as CacheCleaner, channel)
            108 -> ChallengeClient(channel, authenticator)
            // Id 110's TournamentStore is the one newTournamentSyncSource receives.
            110 -> TournamentStore()
            113 -> ContinentClient(channel, authenticator)
            115 -> UserClient(channel, authenticator)
            117 -> PagerStore()
            119 -> SupportStorage(context)
            // The coins portfolio: the credits service's coins and the user feed of the signed-in player.
            120 -> app.trading.CoinsService(
                app.adapter2.CoinsRepository(app.rpc2.CoinsClient(channel, authenticator)),
                app.trading.AccountRepository(component.newUserRepository(), app.rpc2.CoinsClient(channel, authenticator)),
                component.applicationScopeProvider.get() as ApplicationScope,
                logger
            )
            // The experience refresh over the social source's experience role and the feed's signals.
            121 -> app.trading.FeedLoader(
                component.applicationScopeProvider.get() as ApplicationScope,
                component.newSocialSource(),
                component.newSessionAuthRepository(),
                logger
            )
            // Ids 122 and 123 each build a single holder with no arguments.
            122 -> app.marketplace.rewards.FlowHolder()
            123 -> app.dordevo.mapping.Holder()
            // The daily challenges from the game server (LocalStoreRepository's dailyChallenges over the tournaments' gateway).
            124 -> challenges.DailyChallengesRepository(component.newTournamentRepository())
            // The general challenges from the game server (LocalStoreRepository's generalChallenges over the tournaments' gateway).
            125 -> app.coroutines.RewardsViewModel(
                logger,
                component.newTournamentRepository(),
                component.newAppRepository(),
                component.newUserRepository(),
                component.newSettingsStore(),
                component.newSessionAuthRepository(),
                component.applicationScopeProvider.get() as ApplicationScope,
                component.newServerClock()
            )
            // Id 126's SettingsSource has no arguments; newAppStartup reads it through stateStore.
            126 -> app.startup.SettingsSource()
            // newAppStartup does not read lobbyState, so this case never requests itself, but it
            // reads stateStore, tradingService, tournamentService, dealsService and the other
            // providers listed there, building them first if needed.
            127 -> component.newAppStartup()
            // Ids 128 to 131 build their objects with no arguments and depend on nothing else in
            // the graph.
            128 -> customization.CustomizationStore()
            129 -> api.ApiClient()
            130 -> push.NotificationSettings()
            131 -> stream.MessageStream()
            // MarketItemsStore takes the application scope, a new AccountRepository from the
            // internal newAuthRepositoryDeps, a new paging coordinator, a new market repository,
            // and a MarketItemsByIdsHelper over the deals client (67), the same helper class that
            // case 64 builds separately.
            132 -> app.channel.MarketItemsStore(
                component.applicationScopeProvider.get() as ApplicationScope,
                component.newAuthRepositoryDeps(),
                component.newPagingSource(),
                component.newMarketRepository(),
                h2.MarketItemsByIdsHelper(component.dealsClientProvider.get() as DealsClient)
            )
            // CityStateStore gets a GameInteractor from newTradeInteractor, the ErrorHandler, the
            // object client, an AppDataCoordinator over a new UserRepository, a new AdsRepository,
            // the CoinsService (120) and the daily challenges (124), and a second GameInteractor
            // over newDordeVoRepository and shopRepository(). This one case therefore creates two
            // AdsRepository objects through newDordeVoRepository and one through
            // newCountryRepository.
            133 -> app.channel.CityStateStore(
                component.applicationScopeProvider.get() as ApplicationScope,
                app.channel.CityStoreDeps(
                    component.newTradeInteractor(),
                    component.errorHandler.get() as ErrorHandler,
                    component.objectClientProvider.get() as ObjectClient,
                    AppDataCoordinator(
                        component.userRepository(),
                        component.newCountryRepository(),
                        component.coinsServiceProvider.get() as app.trading.CoinsService,
                        component.dailyChallengesProvider.get() as challenges.DailyChallengesRepository
                    ),
                    GameInteractor(component.newDordeVoRepository(), component.shopRepository())
                )
            )
            else -> throw AssertionError(id)
        }
    }
}
