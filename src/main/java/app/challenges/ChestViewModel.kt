/*
 * Holds the daily-challenge widget state and exposes it to a UI as a StateFlow of ChestUiState.
 * Construction starts a load and subscribes to three sources: settings changes set the link button
 * flag, repository change notifications reload, and the chest count flow stores the count and then
 * reloads. load fetches the challenges and the replace price in two separate coroutines, while
 * replace and incDomain patch the cached challenges locally and republish them. The mutable fields
 * state, chestCount, coinsPrice and chestTaken are shared between these coroutines and methods,
 * and replace does nothing until coinsPrice has loaded.
 */
package app.challenges

import ads.DailyChallengesRepository

import c7.ErrorHandler

import h2.MarketItemsByIdsHelper

import app.challenge.ChallengeDomain
import app.challenge.DailyChallenges

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import billing2.Logger

import app.event.CoinsChange

import mi.AccountRepository

import app.auction.sync.AppRepository
import app.auction.sync.TradeRepository
import app.auction.sync.UserRepository

import app.data.ChallengesLocalStore
import app.data.challengesDataStore

import app.state2.ChangeNotifier

class ChestViewModel(
    logger: Logger,
    val errorHandler: ErrorHandler,
    val coroutineScope: CoroutineScope,
    val dailyChallengesRepository: DailyChallengesRepository,
    val feedsRepository: AccountRepository,
    val userRepository: UserRepository,
    val tradeRepository: TradeRepository,
    appRepository: AppRepository,
    val marketItemsByIdsHelper: MarketItemsByIdsHelper
) {

    val log: (String) -> Unit = { message -> logger.debug(message) }

    val infoLog: (String) -> Unit = { message -> logger.info(message) }

    /**
     * A Channel built with no arguments is a rendezvous channel, so a sender suspends until a
     * collector takes the event, and receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<Any>()
    val _uiEvent = events.receiveAsFlow()

    /**
     * Every later update goes through copy, so each writer changes only its own field and keeps
     * the others.
     */
    val _uiState = MutableStateFlow(ChestUiState(null, true, false, false, 0L))
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null until the first getChallenges call returns, and while it is null, replace and
     * incDomain leave the UI state untouched.
     */
    var state: DailyChallenges? = null

    /**
     * Set only by takeChest and never cleared here, so one instance claims a chest at most once.
     */
    var chestTaken = false

    var isBusy = false

    var chestCount = 0

    /**
     * Stays null until getReplacePrice returns.
     */
    var coinsPrice: Long? = null

    init {
        log("init")
        load()

        appRepository.settings.changes.asSharedFlow()
            .map { appRepository.isLinkEnabled() }
            .onEach { flag ->

                _uiState.update {
                    it.copy(
                        enableLinkButton = flag,
                    )
                }
            }
            .launchIn(coroutineScope)

        (dailyChallengesRepository.changesSource as ChangeNotifier).changes.asSharedFlow()
            .onEach {
                load()
            }
            .launchIn(coroutineScope)

        // The count is stored before load runs, so takeChest checks the latest value.
        feedsRepository.chestsFlow().onEach { count ->
            chestCount = count
            load()
        }.launchIn(coroutineScope)

    }

    fun load() {
        log("load")
        // The two launches are independent, so the price may arrive before or after the
        // challenges.
        coroutineScope.launch {
            state = dailyChallengesRepository.getChallenges()
            _uiState.update {
                it.copy(
                    widgetState = state
                )
            }
        }
        coroutineScope.launch {
            coinsPrice = dailyChallengesRepository.getReplacePrice()
        }
    }

    suspend fun replace(
        challengeId: String,
        buy: Boolean
    ) {
        log("replace  coinsPrice $coinsPrice")
        // The local copy shadows the field, so the value can't change during this call, and no
        // replacement is requested while the price is unknown.
        val coinsPrice = coinsPrice ?: return
        val newItem =
            withContext(Dispatchers.IO) {
                dailyChallengesRepository.replaceChallenge(challengeId, buy)
            }

        // If not buying, the loaded price is deducted, so a price of 50 becomes
        // CoinsChange(-50.0).
        if (!buy) {
            userRepository.applyChange(
                CoinsChange(-coinsPrice.toDouble())
            )
        } else {
            // Minutes are converted to an epoch-millisecond deadline, so 5 minutes adds 300000 ms
            // to the current time before it is stored as replaceAvailableAt.
            val settings = tradeRepository.getSettings()
            // the cooldown is given in minutes
            val time = settings.replaceCooldownMinutes * 60 * 1000 + System.currentTimeMillis()
            (dailyChallengesRepository.localStore as ChallengesLocalStore).context.challengesDataStore
                .updateData {
                    it.copy(replaceAvailableAt = time)
                }
        }
        log("replace success  newItem $newItem")

        // If nothing is cached, the replacement has already happened in the repository, but the UI
        // is not patched until the next load.
        val items = state?.items ?: return
        state = state?.copy(
            items = items.map { item ->
                if (item.challenge.id == challengeId) {
                    // Only the item whose id matches is swapped, and the new challenge's date is
                    // set back one day.
                    newItem.copy(
                        challenge = newItem.challenge.copy(
                            date = newItem.challenge.date.minusDays(1)
                        )
                    )
                } else item
            }
        )

        _uiState.update {
            it.copy(
                widgetState = state
            )
        }
    }

    fun incDomain(
        domain: ChallengeDomain,
        value: Long
    ) {
        log("incDomain $domain $value")
        val items = state?.items ?: return
        state = state?.copy(
            items = items.map { challenge ->
                log("incDomain map $challenge")
                // Every item in the matching domain gains the value with no upper bound, so a
                // currentValue of 3 plus 2 gives 5.
                if (challenge.state.domain == domain) {
                    challenge.copy(
                        state = challenge.state.copy(
                            currentValue = challenge.state.currentValue + value
                        )
                    )
                } else challenge
            }
        )

        _uiState.update {
            it.copy(
                widgetState = state
            )
        }
    }

    fun takeChest() {
        log("takeChest ${chestTaken || chestCount == 0} $chestCount")
        if (chestTaken || chestCount <= 0) return
        // The flag is set before the launch, so a second call returns early even while takeChest
        // is still running.
        chestTaken = true
        _uiState.update {
            it.copy(
                hideChest = chestTaken
            )
        }
        coroutineScope.launch {
            dailyChallengesRepository.takeChest()
        }
    }
}
