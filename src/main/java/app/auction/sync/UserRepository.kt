package app.auction.sync

import android.content.Context
import androidx.core.content.edit
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.ReferralStats
import app.selvovo.game.TradeType
import app.selvovo.game.TutorialStatus
import app.selvovo.game.UserInfo as UserInfo2
import app.data.InfoMessagesSource
import app.data.UserFlowRepository
import app.data.AccountSession
import app.data.UserDataStore
import app.event.ChangeAction
import app.mappers.toAccountSession
import app.mappers.toSummary
import app.mappers.toUserInfo
import app.messages.LevelConfigList
import app.messages.UpgradeLevel
import app.geo.Dimensions as LevelConfig
import app.messages2.Category
import app.messages2.MessageCategoryStatus
import app.prefs.AppSettingsStore
import app.rpc2.BonusChannelClient
import app.rpc2.ConfigRequests
import app.rpc2.DataClient
import app.rpc2.EventStub
import app.rpc2.ReferralClient
import app.rpc2.RecordServiceClient
import app.state2.LoadingState as TicketClient
import app.rpc2.TradeClient
import app.rpc2.UserStatsStub
import app.state2.CacheState
import app.state2.ViewState
import billing2.Logger2
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutine.sharedprefs.SharedPrefFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mappers.toDailyBonuses
import bonus.DailyBonus
import bonus.DailyBonusesMemory
import chestitems.ChestItemId
import chests.RewardResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRepository(
    private val coroutineScope: CoroutineScope,
    val logger: Logger2,
    private val authenticator: AuthRepository,
    context: Context,
    private val userMemorySource: ViewState,
    private val localPreferences: AppSettingsStore,
    private val json : JsonCodec,
    private val userClient: DataClient,
    private val tradeClient: TradeClient,
    private val userStatisticClient: UserStatsStub,
    private val referralClient: ReferralClient,
    private val notificationsClient: RecordServiceClient,
    private val rewardClient: BonusChannelClient,
    ticketClient: TicketClient,
    private val userStorage: UserFlowRepository,
    val perksClient: EventStub,
    private val firebaseAuthSource: FirebaseAuthHelper,
    private val appStorage: InfoMessagesSource,
    private val ieMemorySource: CacheState,
    private val dordeVoPartClient: ConfigRequests
) {
    // Emits the action and reports whether anyone is collecting the events.
    suspend fun hasPositiveCount(action: ChangeAction): Boolean {
        userMemorySource.events.emit(action)
        return userMemorySource.events.subscriptionCount.value as Int > 0
    }

    suspend fun resetUserData() {
        UserDataStore.from(userStorage.context).updateData { userProfile ->
            userProfile.toBuilder().clear().build() as AccountSession
        }

        // Clearing the cached actions makes the next fetchAndObserve call reload them, since it
        // refreshes whenever the list is empty.
        userMemorySource.state.value = emptyList<ChangeAction>()
    }

    fun asReadOnlyFlow(): SharedFlow<ChangeAction> {
        return userMemorySource.events.asSharedFlow() as SharedFlow<ChangeAction>
    }

        fun setTutorialStatus(type: TutorialType, status: TutorialStatus) {
        localPreferences.prefs.edit {
            // Stored as the enum ordinal, so reordering TutorialStatus constants changes how saved
            // values are read back.
            putInt("tutorial_$type", status.ordinal)
        }
    }

        fun setTutorialTimestamp(type: TutorialType, timestamp: Long) {
        localPreferences.prefs.edit {
            putLong("tutorial_timestamp_$type", timestamp)
        }
    }

    fun setPremiumState(premium: Boolean) {
        localPreferences.prefs.edit { putBoolean("premium_state", premium) }
    }

    /**
     * The scratcher's winnings not yet credited (the scratch card saves them, AppDataCoordinator's scratcher bonus reads and clears
     * them): one store for the app, as the graph builds a repository per use.
     */
    val memory get() = pendingRewards

    /** The premium state that setPremiumState stores, now and on each change (AppDataCoordinator's trade-limits flow). */
    fun tradeLimitsFlow(): Flow<Boolean> = SharedPrefFlow(localPreferences.prefs, "premium_state", false).observe()



    suspend fun submitOrder(domain: Domain, number: Double, type: TradeType) {
        withContext(Dispatchers.IO) {
            tradeClient.create(number, type.key, domain.name)
        }
    }

    /** The player's money in [domain]: that domain's wallet among the ledger's (0 without one or when it does not parse). */
    suspend fun getBalance(domain: Domain): Double = withContext(Dispatchers.IO) {
        val wallets = tradeClient.getStats(authenticator.getFirebaseToken()).itemsList
        wallets.firstOrNull { it.domain == domain.name }?.balance?.toDoubleOrNull() ?: 0.0
    }

    /** Runs [block] whenever no player is stored any more (a sign-out clears the stored session's user). */
    suspend fun collectLogout(block: suspend () -> Unit) =
        userStorage.userFlow.map { it == null }.distinctUntilChanged().collect { if (it) block() }

    /** The player's referral figures from the referral client (the referrer's part is left empty). */
    suspend fun getReferralStats(): ReferralStats = referralClient.stats().let {
        ReferralStats("", it.receivedMoney.toDoubleOrNull() ?: 0.0, it.referrals, "", true, 0.0)
    }

    /** Who referred the player (blank when nobody did) and whether their referral bonus is active. */
    /** GetRefLink: the player's invite link from the referrals service. */
    suspend fun getRefLink(): String = referralClient.getReferralLink().link

    suspend fun getReferrerInfo(): Pair<String, Boolean> = referralClient.receive().referrer.let { it.id to it.isActiveReferralBonus }

    /** The stored session's settings (its auth token), as the start's session checks read them. */
    val preferences: AppSettingsStore get() = localPreferences

    /** Whether a player is signed in to Firebase (the start's session checks). */
    fun isSignedIn(): Boolean = FirebaseAuthHelper.currentUserId() != null

    /** Another player's profile as the user client gives it. */
    suspend fun fetchUserData(id: String) = withContext(Dispatchers.IO) { userClient.receiveData(id) }

    fun createBackend() : StoredUserFlow {
        return StoredUserFlow(userStorage.userFlow,  this)
    }

    // Returns the cached profile when it belongs to the current user, otherwise loads and caches it.
    suspend fun fetchUserData(): UserInfo2 {
        val cached = userMemorySource.pair
        val userId = authenticator.getFirebaseToken()
        if (cached != null && cached.first == userId) {
            return cached.second as UserInfo2
        }
        return withContext(Dispatchers.IO) {
            userClient.receiveData(userId).toUserInfo().apply {
                // The cache is written only after a successful load, so a failing call leaves the
                // previous entry in place.
                userMemorySource.pair = userId to this
            }
        }
    }


    /** The start's signed-in step (AppStartup2): the player is loaded from the server into the stored profile. */
    suspend fun notifyLoggedIn() = refreshUserState(readFirst = true)

    /**
     * Loads the player from the server into the stored profile that the user flow gives (a sign-in
     * reads it next); without [readFirst] a profile held for this player is kept.
     */
    suspend fun refreshUserState(readFirst: Boolean) {
        val userId = authenticator.getFirebaseToken()
        if (!readFirst && userMemorySource.pair?.first == userId) return
        val user = withContext(Dispatchers.IO) { userClient.receiveData(userId) }
        userMemorySource.pair = userId to user.toUserInfo()
        UserDataStore.from(userStorage.context).updateData { user.toAccountSession() }
    }

    /**
     * The player's actions as held. Their load (the user client's getActions, which this version's
     * DataClient lacks) stands in UserRepositoryLostCalls.kt's fetchAndObserve, out.
     */
    fun fetchAndObserve(readFirst: Boolean) = userMemorySource.state as MutableStateFlow<List<ChangeAction>>

    suspend fun getDealTypes(): List<MessageCategoryStatus> = withContext(Dispatchers.IO) {
        notificationsClient.getRecord()!!.categoriesList
    }.map { ns->
        MessageCategoryStatus(Category.values().firstOrNull { it.toString() == ns.category }, ns.isEnabled)
    }

    suspend fun updateUserProfile(displayName: String, email: String, photoUrl: String, country: String): UserInfo2 {
        val user = withContext(Dispatchers.IO) {
            userClient.updateData(email, displayName, photoUrl, country)
        }
        val profile = user.toAccountSession()
        // The stored profile is replaced entirely by the one built from the server response.
        UserDataStore.from(userStorage.context).updateData { profile }
        return user.toUserInfo()
    }


    suspend fun applyReferralCode(code: String) = withContext(Dispatchers.IO) {
        referralClient.set(code)
    }


        suspend fun loadLevelConfigs(): List<LevelConfig> {
        val cached = ieMemorySource.list
        // Only null means not loaded, so an empty result is cached too and never refetched.
        if (cached != null) return cached as List<LevelConfig>

        val result = (dordeVoPartClient.fetchPartsLevelConfig() as LevelConfigList).levelConfigs
            .map { (it as UpgradeLevel).toSummary() }

        ieMemorySource.list = result
        return result
    }


    /** The daily bonus days in memory (RewardCoordinator's chest ladder publishes them). */
    val dataStore = DailyBonusesMemory()

    /** The daily bonus days: those in memory, else (or when [force]) the server's. */
    fun chestStates(force: Boolean): Flow<List<DailyBonus>> = flow {
        if (force || dataStore.chests.value.isEmpty()) {
            dataStore.chests.value = withContext(Dispatchers.IO) { rewardClient.fetchList() }.toDailyBonuses()
        }
        emit(dataStore.chests.value)
    }

    /** Takes the daily bonus of [day] (a chest's opening); the things its chest rewards granted, by id. */
    suspend fun openChest(day: Int): RewardResult =
        RewardResult(rewardClient.takeBonus(day).rewards.chestRewards.grantedPartsList.map { ChestItemId(it.id.toInt()) })

    /** The daily bonus doubling: this version's server has no such call, so it fails (RewardCoordinator reports it). */
    suspend fun multiplyReward(operationId: models.OperationId, amount: Long, type: models.BonusType): Unit =
        throw UnsupportedOperationException("no reward doubling call: $type")

    private companion object {
        val pendingRewards = PendingRewards()
    }
}
