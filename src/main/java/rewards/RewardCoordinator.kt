/*
 * Handles chest and double-reward crediting plus email sign-up. It works by casting seven fields
 * typed Any to whichever collaborator a method needs. The object each field holds depends on which
 * constructor built the instance, so a method only works when that constructor's assignments match
 * its casts; otherwise the cast throws ClassCastException. openChest drives the reward path: it
 * opens the chest on the IO dispatcher, credits the base reward through applyReward, optionally
 * runs one of the three double methods, turns item ids into market items and republishes chest
 * states. signUp validates its input in a fixed order, then registers the account, session, device
 * and profile, emitting start and completion events around the refreshes.
 */
package rewards

import android.content.Context
import app.analytics4.getCountryCodeCached
import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.domain.models.market.MarketItem
import app.auth.flow.AuthRepository as AdvertisingIdProvider
import auth.AuthRepository
import chestitems.ChestItemId
import chestitems.ChestMarketItem
import bonus.DailyBonus as ChestState
import bonus.BonusDayStatus as ChestStatus
import chests.RewardResult
import app.challenge.RewardType
import app.state2.EntryStore as AdsCache
import app.state2.EventChannelHolder4 as EventChannel
import ui.ErrorHandler
import app.event.StateSuccess.INSTANCE as AuthCompletedEvent
import app.event.DispatcherKey as AuthStartedEvent
import events.ChestOpenedEvent
import events.RewardFailedEvent
import events.RewardTakenEvent
import app.domain.usecase.ExperienceRepositoryWrapper as ChargeUserExpUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.auction.sync.LeaderboardRepository
import logging.Logger
import h2.MarketItemsByIdsHelper
import app.coroutines2.InAppMessageManager as InAppMessageController
import models.BonusType
import app.selvovo.game.ErrorCode as ErrorType
import models.OperationId
import app.adapter2.CoinsRepository as RemoteRepository
import app.auction.sync.AppEnvironment as AppRepository
import app.auction.sync.UserRepository
import rewardusecases.ChargeRewardUseCase
import calculation.CalculationService
import app.trading.CoinsService
import app.trading.FeedLoader as ExpService
import app.auth.FirebaseAuthHelper as SessionManager
import app.auth.flow.RemoteConfigRepository as GetVarioqubSettingsUseCase
import signup.SignUpHandler
import app.prefs.AppSettingsStore as TokenStorage
import app.cache.RepairCooldownSaver as GetLuckyBallCooldownUseCase
import app.cache.TopAppsUseCase as ObserveInternetConnectionUseCase
import app.tutorial.TutorialManager as UserUseCase
import java.util.TimeZone

class RewardCoordinator : SignUpHandler {
    /**
     * Every constructor fills all seven fields, and each method reads a field through a cast, so a
     * field's meaning comes from the constructor used, not from its name.
     */
    val repository: Any
    val store: Any
    val service: Any
    val provider: Any
    val target: Any
    val output: Any
    val helper: Any

    constructor(
        savedStateHandle: SavedStateHandle,
        takeDailyBonusUseCase: RewardCoordinator,
        getDailyBonusesUseCase: UserUseCase,
        observeInternetConnectionUseCase: ObserveInternetConnectionUseCase,
        emitUserEventUseCase: UserUseCase,
        errorHandler: ErrorHandler,
        expService: ExpService
    ) {
        repository = savedStateHandle
        store = takeDailyBonusUseCase
        service = getDailyBonusesUseCase
        provider = observeInternetConnectionUseCase
        target = emitUserEventUseCase
        output = errorHandler
        helper = expService
    }

    constructor(
        getVelvoViaCooldownUseCase: GetLuckyBallCooldownUseCase,
        takeVelvoViaRewardUseCase: com.google.android.material.datepicker.AdsRepository,
        errorHandler: ErrorHandler,
        calculationService: CalculationService,
        coinsService: CoinsService,
        inAppMessageController: InAppMessageController,
        chargeRewardUseCase: ChargeRewardUseCase,
        chargeUserExpUseCase: ChargeUserExpUseCase,
        getVarioqubSettingsUseCase: GetVarioqubSettingsUseCase
    ) {
        repository = getVelvoViaCooldownUseCase
        store = takeVelvoViaRewardUseCase
        service = errorHandler
        provider = calculationService
        output = coinsService
        target = chargeRewardUseCase
        helper = chargeUserExpUseCase
    }

    /**
     * Supplies the types signUp casts to: app repository in store, auth repository in service,
     * user repository in repository, ads repository in provider, and the two local store
     * repositories and the device-token delegate in target, output and helper.
     */
    constructor(
        appRepository: AppRepository,
        authRepository: AuthRepository,
        userRepository: UserRepository,
        adsRepository: com.google.android.material.datepicker.AdsRepository,
        tournamentRepository: io.grpc.internal.LocalStoreRepository,
        analyticsRepository: io.grpc.internal.LocalStoreRepository,
        deviceTokenRepository: app.adapter2.GenericDelegate
    ) {
        store = appRepository
        service = authRepository
        repository = userRepository
        provider = adsRepository
        target = tournamentRepository
        output = analyticsRepository
        helper = deviceTokenRepository
    }

    /**
     * Supplies the types the reward methods and openChest cast to: user repository in repository,
     * logger in store, task repository in service, leaderboard repository in provider, coins
     * repository in target, coins service in output and the item lookup in helper.
     */
    constructor(
        userRepository: UserRepository,
        logger: Logger,
        taskRepository: io.grpc.internal.LocalStoreRepository,
        leaderboardRepository: LeaderboardRepository,
        coinsRepository: RemoteRepository,
        coinsService: CoinsService,
        expService: ExpService,
        marketItemsByIdsHelper: MarketItemsByIdsHelper
    ) {
        repository = userRepository
        store = logger
        service = taskRepository
        provider = leaderboardRepository
        target = coinsRepository
        output = coinsService
        helper = marketItemsByIdsHelper
    }

    /**
     * One operation id is shared by the success event and the failure event, so listeners can
     * match either one to this request. Failures are caught, logged and reported as
     * RewardFailedEvent instead of being rethrown.
     */
    suspend fun doubleUserReward(amount: Long) {
        val userRepository = repository as UserRepository
        val operationId = OperationId()
        val result = runCatching {
            userRepository.multiplyReward(operationId, amount, BonusType.DAILY_BONUS_X2)
        }
        if (result.isSuccess) {
            userRepository.hasPositiveCount(RewardTakenEvent(operationId, amount))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (store as Logger).error(RewardCoordinator::class.toString(), error)
            val taskRepository = service as io.grpc.internal.LocalStoreRepository
            (taskRepository.e as EventChannel).events.emit(
                RewardFailedEvent(operationId, BonusType.DAILY_BONUS_X2, amount)
            )
        }
    }

    /**
     * The local coin balance grows only after the remote accrual succeeds, so a failed accrual
     * leaves it unchanged; for amount 50, CoinsService gets 50.0 only once accrue returns. Errors
     * are logged, not thrown.
     */
    suspend fun doubleCoinsReward(amount: Long) {
        val result = runCatching {
            (target as RemoteRepository).client.accrue(amount, "DAILY_BONUS", "DAILY_BONUS_X2")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (store as Logger).error(RewardCoordinator::class.toString(), error)
        }
        if (result.isSuccess) {
            (output as CoinsService).add(amount.toDouble())
        }
    }

    /**
     * On failure this logs and returns without refreshing. On success it refreshes the leaderboard
     * and ignores any error from that refresh.
     */
    suspend fun doubleLeaderboardReward(amount: Long) {
        val leaderboardRepository = provider as LeaderboardRepository
        val result = runCatching {
            withContext(Dispatchers.IO) { leaderboardRepository.doubleReward(amount) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (store as Logger).error(RewardCoordinator::class.toString(), error)
        }
        if (result.isFailure) {
            return
        }
        runCatching { leaderboardRepository.refresh() }
    }

    /**
     * The base reward is always credited through applyReward. When doubleReward is true, the
     * double method picked by RewardType ordinal 0, 1 or 2 runs after it, and any other ordinal
     * gets no doubling.
     */
    suspend fun openChest(
        amount: Long,
        type: RewardType,
        doubleReward: Boolean,
        chestId: Int,
        isCurrent: Boolean
    ): RewardResult {
        val userRepository = repository as UserRepository
        val dataStore = userRepository.dataStore
        var result = withContext(Dispatchers.IO) { userRepository.openChest(chestId) }
        // The chest list is cleared here and again before states are reloaded, so observers see an
        // empty list until the updated states are published.
        dataStore.chests.value = emptyList()
        applyReward(type, amount)
        if (doubleReward) {
            when (type.ordinal) {
                0 -> doubleUserReward(amount)
                1 -> doubleCoinsReward(amount)
                2 -> doubleLeaderboardReward(amount)
            }
        }
        // Only entries that are item ids are collected. If there are none, the market lookup is
        // skipped and the chest contents are returned as opened.
        val itemIds = ArrayList<Int>()
        for (chest in result.chests) {
            if (chest is ChestItemId) {
                itemIds.add(chest.id)
            }
        }
        if (itemIds.isNotEmpty()) {
            val items: List<MarketItem> = (helper as MarketItemsByIdsHelper).getItems(itemIds)
            // Replace each item id with the market item it refers to
            result = result.copy(chests = result.chests.map { chest ->
                if (chest is ChestItemId) {
                    // first throws NoSuchElementException when the helper returns no item with
                    // this id, which ends openChest after the rewards were already applied.
                    ChestMarketItem(items.first { it.id == chest.id })
                } else {
                    chest
                }
            })
        }
        dataStore.chests.value = emptyList()
        val status = if (isCurrent) ChestStatus.CURRENT_COMPLETE else ChestStatus.COMPLETE
        // Takes one snapshot of the chest states and marks only the entry whose day equals
        // chestId. For chestId 3 and isCurrent false, just the day-3 entry becomes COMPLETE and
        // the others keep their status.
        val states = userRepository.chestStates(false).first().map { state ->
            if (state.day == chestId) state.copy(status = status) else state
        }
        dataStore.chests.value = states
        // The opened event is emitted only after the updated states are published.
        userRepository.hasPositiveCount(ChestOpenedEvent(chestId, isCurrent, type))
        return result
    }

    /**
     * Each check throws DomainError on the first failure, in this order: blank name, disallowed
     * characters, blank email, blank password, email format, length, confirmation. For example,
     * name Ann with a valid email and password abc12 fails with WEAK_PASSWORD because 5 is below
     * 6, even if the confirmation differs.
     */
    suspend fun signUp(email: String, name: String, password: String, confirmPassword: String): Any {
        val userRepository = repository as UserRepository
        val adsRepository = provider as com.google.android.material.datepicker.AdsRepository
        val appRepository = store as AppRepository
        val authRepository = service as AuthRepository
        if (name.isBlank()) {
            throw DomainError(ErrorType.EMPTY_NAME)
        }
        // Control characters, symbols and variation selectors (emoji) are not allowed in names
        if (Regex("[\\p{C}\\p{So}\uFE00-\uFE0F\\x{E0100}-\\x{E01EF}]+").containsMatchIn(name)) {
            throw DomainError(ErrorType.CONTAINS_EMOJI)
        }
        if (email.isBlank()) {
            throw DomainError(ErrorType.EMPTY_EMAIL)
        }
        if (password.isBlank()) {
            throw DomainError(ErrorType.EMPTY_PASSWORD)
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw DomainError(ErrorType.INCORRECT_EMAIL)
        }
        if (password.length < 6) {
            throw DomainError(ErrorType.WEAK_PASSWORD)
        }
        if (password != confirmPassword) {
            throw DomainError(ErrorType.CONFIRM_PASSWORD_NOT_EQUALS)
        }
        // The account token is exchanged for a session token and stored before device registration
        // and the profile update that follow.
        val token = (authRepository.firebaseAuthHelper as SessionManager).signUpWithEmail(email, name, password)
        val sessionToken = authRepository.resolveToken(token)
        (authRepository.settingsStore as TokenStorage).setAuthToken(sessionToken)
        // Any failure while building the device token is swallowed, and the literal fallback is
        // registered instead.
        val advertisingId = runCatching { (adsRepository.e as AdvertisingIdProvider).buildDeviceToken() }.getOrNull() ?: "unknown"
        authRepository.registerDevice(advertisingId)
        // A missing cached country code becomes an empty string for the profile.
        val appValue = appRepository.context.getCountryCodeCached() ?: ""
        userRepository.updateUserProfile(name, email, "https://localhost", appValue)
        // The start event comes before startup finishing, cache clearing and refreshes. The
        // completion event is emitted only after fetchAndObserve(true) returns.
        appRepository.emit(AuthStartedEvent)
        io.grpc.internal.finishStartup(this, userRepository)
        (adsRepository.g as AdsCache).entries.clear()
        (target as io.grpc.internal.LocalStoreRepository).refresh()
        userRepository.fetchAndObserve(true)
        appRepository.emit(AuthCompletedEvent)
        // Device-token registration is best effort: any Throwable is only printed, and signUp
        // still returns Unit.
        try {
            val analyticsValue = ((output as io.grpc.internal.LocalStoreRepository).c as Context).getCountryCodeCached() ?: ""
            val userId = (authRepository.firebaseAuthHelper as SessionManager).fetchFcmToken()
            val timeZoneId = TimeZone.getDefault().id
            (helper as app.adapter2.GenericDelegate).registerDeviceToken(userId, timeZoneId, analyticsValue)
        } catch (e: Throwable) {
            println(e.message)
        }
        return Unit
    }

    /**
     * Chooses by RewardType ordinal. 0 emits RewardTakenEvent with a fresh operation id, 1 adds
     * the amount to the local coin balance, and 2 only refreshes the leaderboard, ignoring errors
     * and the amount. Other ordinals do nothing.
     */
    suspend fun applyReward(type: RewardType, amount: Long) {
        when (type.ordinal) {
            0 -> (repository as UserRepository).hasPositiveCount(RewardTakenEvent(OperationId(), amount))
            1 -> (output as CoinsService).add(amount.toDouble())
            2 -> runCatching { (provider as LeaderboardRepository).refresh() }
        }
    }


}
