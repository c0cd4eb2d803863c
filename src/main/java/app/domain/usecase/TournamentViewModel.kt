/*
 * Tracks one tournament for the UI. It reads a pending tournament from local storage, checks its
 * time window, marks it as participating and loads its prizes from cache or server, replacing item
 * references with market items. All results go into the single `state` flow. `activate` subscribes
 * to signal and message flows that trigger reloads or reward events. A self-rescheduling check
 * waits for the tournament to end, then clears data and reloads, while `isLaunch`,
 * `isBlockShowReward` and `lastReward` decide when `showReward` may emit.
 */
package app.domain.usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.adapter2.GenericDelegate
import app.auction.sync.AppEnvironment
import app.auction.sync.UserRepository
import billing2.Logger2
import app.challenges.ServiceLogCallback
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Tournament
import auth.AuthRepository
import app.market.MarketId as ItemPrizeRef
import app.market.PrizeMarketItem
import h2.MarketItemsByIdsHelper
import app.market.TournamentReceive
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TournamentViewModel(
    logger: Logger2,
    private val appRepository: AppEnvironment,
    private val feedsRepository: AuthRepository,
    private val coroutineScope: CoroutineScope,
    private val tournamentRepository: LocalStoreRepository,
    marketRepository: AppDataCoordinator,
    private val localTournamentRepository: GenericDelegate,
    private val fcmRepository: GenericDelegate,
    private val userRepository: UserRepository,
    private val marketItemsByIdsHelper: MarketItemsByIdsHelper
) {

    /**
     * Holds the current one-second end check; `loadData`, `startReload` and `retryLoad` cancel or
     * replace it, so at most one reference is kept.
     */
    var retryJob: Job? = null
    var reloadJob: Job? = null
    var reactiveJob: Job? = null

    /**
     * Stays true once set and is never reset, so `updateDateTournament` is launched at most once
     * per instance, on the first cache hit.
     */
    private var isDateUpdated = false
    /**
     * Set by the message collector in `activate`, then consumed and cleared by `showReward`;
     * `startReactive` also clears it.
     */
    private var lastReward: TournamentRewardData? = null
    /**
     * Stays false until the first message from `fcmRepository`, so that first message takes the
     * "not launched" branch.
     */
    var isLaunch = false
    /**
     * Starts true and becomes false only after `startReactive` has called `activate`; while true,
     * both `showReward` and the message collector are kept from emitting.
     */
    private var isBlockShowReward: Boolean = true

    /**
     * In property initializers the constructor parameter `logger` shadows this property, so both
     * callbacks wrap the injected `Logger2`.
     */
    val logger = ServiceLogCallback(logger, 4)
    private val errorLogger = ServiceLogCallback(logger, 5)

    /**
     * Has no replay or buffer, so `emit` waits for current collectors and drops the value if there
     * are none.
     */
    val rewardFlow = MutableSharedFlow<RewardEntry>()

    val state = MutableStateFlow(State())

    /**
     * Requires a non-null `state.value.tournament`, otherwise `checkNotNull` throws
     * `IllegalStateException` to the caller.
     */
    private suspend fun loadPrizes(tournamentId: String) {
        // A failure reading the cache becomes null, which sends the code down the server path.
        val cachedPrizes = runCatching {
            localTournamentRepository
                .provideTournamentDataStoreRewards()
                .getValue()
                .first()
        }.getOrNull()

        val tournamentState = checkNotNull(state.value.tournament)

        logger.invoke("loadPrizes $cachedPrizes")

        // The cache is used only if it exists, has the same id and holds at least one prize group;
        // otherwise prizes are fetched on `Dispatchers.IO`.
        val prizes = if (cachedPrizes == null || cachedPrizes.id != tournamentId || cachedPrizes.prizes.isEmpty()) {
            val receive = withContext(Dispatchers.IO) {
                tournamentRepository.getTournamentPrizes(
                    tournamentId
                )
            }
            logger.invoke("loadPrizes server")
            // Copies the server's `activeTo` so the stored tournament's end date matches the
            // fetched prizes.
            val tournament = tournamentState.copy(
               activeTo =  receive.activeTo
            )
            localTournamentRepository.updateTournament(tournament)
            localTournamentRepository.saveRewards(receive)
            receive
        } else {
            if (isDateUpdated.not()) {
                logger.invoke("updateDateTournament")
                isDateUpdated = true
                val tournament = checkNotNull(state.value.tournament)
                // Runs in its own coroutine, so `loadPrizes` continues without waiting for the
                // date update.
                coroutineScope.launch {
                    localTournamentRepository
                        .updateDateTournament(
                            tournamentId,
                            tournament
                        )
                }
            }
            cachedPrizes
        }

        // Gathers the ids of every `ItemPrizeRef` across all groups, keeping duplicates; for
        // example, groups {1: [ref a, other], 2: [ref b]} give [a, b].
        val prizesIds = prizes.prizes.values.flatMap {
            it.filterIsInstance<ItemPrizeRef>()
        }
            .map { it.value }

        val items = marketItemsByIdsHelper.getItems(prizesIds)
        setItemForTournaments(prizes, items)
    }

    /**
     * Rebuilds the prize map, wrapping each `ItemPrizeRef` whose id matches an item in
     * `PrizeMarketItem`. Unmatched refs and other prizes stay unchanged: with items [x], ref x
     * becomes `PrizeMarketItem(x)` and ref y stays a ref.
     */
    private fun setItemForTournaments(
        tournament: TournamentReceive,
        items: List<MarketItem>
    ) {
        val prizes = tournament.prizes.map  {
            val updatedPrizes = it.value.map { prizeRev ->
                if (prizeRev is ItemPrizeRef) {
                    items.find { item ->  item.id == prizeRev.value}?.let {
                        PrizeMarketItem(it)
                    }  ?: prizeRev
                } else {
                    prizeRev
                }
            }
            it.key to updatedPrizes
        }.toMap()

        val prize = TournamentReceive(
            tournament.id,
            tournament.activeTo,
            prizes
        )
        // Changes only `prizes`; status and tournament stay as they are.
        state.update {
            it.copy(
                prizes  = prize,
            )
        }
    }

    /**
     * Reads the status before launching. After `retryLoad` the status is PENDING with no
     * tournament, so the first branch is skipped, `loadTournamentIfActive` returns null and the
     * final `loadData` does the reload.
     */
    private fun startReload() {
        logger.invoke("startReload")
        val status = state.value.status
        retryJob?.cancel()
        retryJob = null
        reloadJob = coroutineScope.launch {
            if (status == LoadState.ERROR || status == LoadState.EMPTY) {
                loadData()
            }
            val tournament = loadTournamentIfActive()
            if (tournament != null) {

                state.update {
                    it.copy(
                        status = LoadState.PROCESS,
                        tournament = tournament
                    )
                }

                loadPrizes(tournament.id)
            }
            loadData()
        }
    }

    /**
     * Both bounds are exclusive: with activeFrom 1000 and activeTo 2000, a time of 2000 gives
     * false.
     */
    fun isTournamentActive(tournament: Tournament): Boolean {
        val start = tournament.activeFrom.time
        val end = tournament.activeTo.time
        val cur = System.currentTimeMillis()
        return start < cur && end > cur
    }


    /**
     * Each call starts new collectors in `coroutineScope` and does not cancel earlier ones.
     */
    fun activate() {
        logger.invoke("activate")
        this.loadData()
        feedsRepository
            .signalsFlow
            .catch {error ->
                errorLogger.invoke(error)
            }
            .onEach {  signals ->
                val tournament = state.value.tournament
                // Reloads whenever the signal's date differs from `activeTo`, including when there
                // is no tournament (null versus a value).
                if (tournament?.activeTo != signals.figuraActiveDate) {
                    this.loadData()
                }
            }
            .launchIn(coroutineScope)

        fcmRepository
            .observeReceiveMessage()
            .onEach { rewardData ->
                val wasLaunch = isLaunch
                isLaunch = true
                val isTournamentActive = rewardData.tournamentId == state.value.tournament?.id
                val isBeforeUpgrade = state.value.status == LoadState.PROCESS &&
                    state.value.tournament?.activeTo?.equals(rewardData.endDate) != true
                val isNotLaunch = !wasLaunch
                // The reward is kept if the status is PROCESS with a different end date, if the
                // ids match, or if this is the first message; otherwise `lastReward` is set to
                // null.
                lastReward = rewardData.takeIf { isBeforeUpgrade || isTournamentActive || isNotLaunch }
                // On the first message only a reload may happen (when the status is PROCESS); no
                // reward is emitted.
                if (isNotLaunch) {
                    if (state.value.status == LoadState.PROCESS) {
                        coroutineScope.launch {
                            loadData()
                        }
                    }
                } else if (isBlockShowReward.not() &&
                    isTournamentActive &&
                    state.value.status != LoadState.PROCESS
                ) {
                    rewardFlow.emit(DefaultPolicy.INSTANCE)
                    reactiveJob?.cancel()
                }
            }
            .launchIn(coroutineScope)
    }

    fun loadData() {
        logger.invoke("loadData")
        // The LOADING status guards against overlapping loads; clearing `tournament` synchronously
        // means readers see null until the pending value arrives.
        if (state.value.status == LoadState.LOADING) {
            return
        }

        logger.invoke("loadData start")
        state.update {
            it.copy(
                status = LoadState.LOADING,
                tournament = null
            )
        }

        coroutineScope.launch {
            try {
                // Gives null if the stored flow completes without emitting.
                val pendingTournament = localTournamentRepository
                    .provideTournamentDataStorePending()
                    .getValue()
                    .firstOrNull()
                state.update {
                    it.copy(
                        tournament = pendingTournament
                    )
                }

                val tournament = loadTournamentIfActive()
                // Without an active tournament the status becomes EMPTY and no end check is
                // scheduled.
                if (tournament == null) {
                    state.update {
                        it.copy(
                            status = LoadState.EMPTY
                        )
                    }
                    return@launch
                } else {
                    state.update {
                        it.copy(
                            status = LoadState.PROCESS,
                            tournament = tournament
                        )
                    }
                }

                // A prize failure reaches the catch below and turns the status PROCESS into ERROR.
                loadPrizes(tournamentId = tournament.id)

                retryJob?.cancel()
                retryJob = coroutineScope.launch {
                    retryLoad()
                }
            } catch (throwable: Throwable) {
                errorLogger.invoke(throwable)
                state.update {
                    it.copy(status = LoadState.ERROR)
                }
            }
        }
    }

    /**
     * Requests the prizes and calls `updateStringData` before marking the tournament as
     * participating, saving it and publishing it; failures propagate to the caller.
     */
    suspend fun loadTournamentIfActive(): Tournament? {
        val pendingTournament = state.value.tournament ?: return null
        if (isTournamentActive(pendingTournament).not()) {
            return null
        }
        val tournamentId = pendingTournament.id
        tournamentRepository.getTournamentPrizes(tournamentId)
        localTournamentRepository.updateStringData(tournamentId)
        val tournament = pendingTournament.copy(
            participating = true
        )
        localTournamentRepository.updateTournament(tournament)

        state.update { it.copy(tournament = tournament) }

        return tournament
    }

    /**
     * Reward display stays blocked throughout. If the first user id is empty the coroutine returns
     * and the block is never lifted; otherwise the state resets to `State()` before `activate`.
     */
    fun startReactive() {
        logger.invoke("reactive")
        reactiveJob = coroutineScope.launch {

            isBlockShowReward = true
            lastReward = null

            val userId = userRepository
                .createBackend()
                .first()
                .id

            if (userId.isEmpty()) {
                return@launch
            }
            state.update { State() }
            activate()
            isBlockShowReward = false
        }
    }

    // Checks once a second whether the current tournament has ended
    private suspend fun retryLoad() {
        // A null tournament also keeps the polling going.
        delay(1000L)
        val tournament = state.value.tournament
        if (tournament == null || isTournamentActive(tournament)) {
            // This cancels the coroutine running this call, but the next round is launched in
            // `coroutineScope`, not as its child, so it still starts.
            retryJob?.cancel()
            retryJob = null
            retryJob = coroutineScope.launch {
                retryLoad()
            }
        } else {
            // The default reward is emitted and the state is set to PENDING before local data is
            // cleared and `startReload` runs.
            rewardFlow.emit(DefaultPolicy.INSTANCE)
            state.update {
                it.copy(status = LoadState.PENDING, tournament = null)
            }
            localTournamentRepository.clearData()
            startReload()
        }
    }

    /**
     * The conditions are checked again inside the coroutine because they may change before it
     * runs.
     */
    fun showReward() {
        val string = "showReward ${isBlockShowReward.not() && lastReward != null && isLaunch}"
        logger.invoke(
            string
        )
            logger.invoke("showReward isBlockShowReward.not() ${isBlockShowReward.not()} lastTournamentIdReward != null ${lastReward != null} isLaunch $isLaunch")
            coroutineScope.launch {
                if (isBlockShowReward.not() && lastReward != null && isLaunch) {
                logger.invoke("TournamentReward")
               // Reading into a local with `?: return` ends the coroutine without emitting if
               // `lastReward` was cleared after the check.
               val reward =  lastReward ?: return@launch
                rewardFlow.emit(
                    RewardItem2(
                        reward.position,
                       reward.id,
                        reward.profit
                    )
                )
                // Clearing the reward ensures each received reward is emitted at most once.
                lastReward = null
            }
        }
    }

    companion object
}
