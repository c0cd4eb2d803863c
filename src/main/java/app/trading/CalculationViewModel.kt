/*
 * Tracks the selected domain's wallet: its balance, open deals, their stake totals, profit and
 * percent, all merged into one AppBalance flow. calculate selects the domain, loads its open deals
 * and balance, and clears the loading flag. Collectors started in init for deal events, price
 * candles, user events, feed events and logout each change the deals list or the balance, then
 * recompute the totals, profit or percent. A combine over five state flows rebuilds stats on each
 * emission. Until calculate runs, domain is null, so events that must match the selected domain's
 * name are ignored.
 */
package app.trading

import app.interop.sumOfPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.event.ChangeAction
import app.event.DomainAction
import app.event.DomainAmountAction
import app.event.DoubleStateAlt
import app.event.KeyAction
import app.event.KeyPressAction
import app.event.MoneyChangeAction
import app.event.StateNone
import auth.AuthRepository
import app.selvovo.game.AppBalance
import app.selvovo.game.CandlestickItem
import app.selvovo.game.DealStatus
import app.selvovo.game.GlobalListDomains
import app.selvovo.game.TimeFrame
import app.selvovo.game.WeekTournamentDomain
import app.selvovo.game.WeekTournamentDomains
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import billing2.Logger2
import app.auction.sync.CurrencyRepository
import app.auction.sync.UserRepository
import reward.RewardCalculator

/**
 * Also serves as the calculation service, exposing its merged figures through user.
 */
class CalculationViewModel(
    val logger: Logger2,
    val coroutineScope: CoroutineScope,
    val userRepository: UserRepository,
    val tradeRepository: CurrencyRepository,
    val feedsRepository: AuthRepository,
    val ioDispatcher: CoroutineDispatcher
) : calculation.CalculationService {
    var button: logging.Logger? = null
    /**
     * The selected domain; handlers match events against its name, not against the object.
     */
    var domain: Domain? = null
    val balance = MutableStateFlow(0.0)
    val profit = MutableStateFlow(0.0)
    val percent = MutableStateFlow(0.0f)
    val totals = MutableStateFlow<Pair<Double, Double>>(Pair(0.0, .0))
    /**
     * Pending money entries, each with its key, amount and time. Their sum is added to the
     * available balance until a key press credits one to the balance or a key action drops it.
     */
    val moneyChangeActions = MutableStateFlow<List<CacheEntry>>(listOf())
    /**
     * Only candles whose time frame value equals this interval's value reprice deals.
     */
    var interval: TimeFrame = TimeFrame.INTERVAL_1MIN
    val loading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()
    val calculationScope = coroutineScope + Dispatchers.Main + SupervisorJob()
    /**
     * A plain list, not a flow: stats reads its size only when one of the combined flows emits, so
     * a change to the list alone does not refresh the count.
     */
    var deals = listOf<DealItem>()

    val stats = MutableStateFlow(
        AppBalance(
            0.0,
            .0,
            .0,
            0f,
            0.0,
            0,
            .0
        )
    )

    /** The calculation service's figures under the balance service's name (the bet dialog's balance check). */
    override val user get() = stats

    init {
        // Each collector runs in its own coroutine on coroutineScope, and each one reads and
        // replaces deals and balance.
        coroutineScope.launch {
            tradeRepository.collectDealEvents { handleDealEvent(it) }
        }
        coroutineScope.launch {
            tradeRepository.collectPriceEvents { applyPriceUpdate(it) }
        }
        coroutineScope.launch {
            userRepository.asReadOnlyFlow().collect { event ->
                handleUserEvent(event)
            }
        }
        coroutineScope.launch {
            feedsRepository.collectEvents { reloadBalance() }
        }
        coroutineScope.launch {
            userRepository.collectLogout {
                resetState()
            }
        }
        // Rebuilds stats whenever any of the five flows emits: the balance, the current balance (the
        // balance with the profit parts and the profit), the profit, the percent, all that the open
        // deals hold, their count and the available balance, the balance with the pending money.
        combine(
            balance,
            profit,
            totals,
            percent,
            moneyChangeActions
        ) { currentBalance, currentProfit, currentTotals, currentPercent, entries ->
            AppBalance(
                currentBalance,
                currentBalance + currentTotals.second + currentProfit,
                currentProfit,
                currentPercent,
                sumOfPair(currentTotals),
                deals.size,
                currentBalance + entries.sumOf { it.value }
            )
        }.onEach { stats.value = it }.launchIn(coroutineScope)
    }

    companion object {}

    /** The lobby's and the tournament host's calculate (lost): [domain] becomes the selected one, its wallet's balance and its open deals load, and the loading flag clears. */
    suspend fun calculate(domain: Domain) {
        this.domain = domain
        // The deals first: the stats read their count when the balance is set.
        refreshDeals(domain)
        balance.value = userRepository.getBalance(domain)
        totals.value = calculateTotals()
        updateProfit()
        updatePercent()
        loading.value = false
    }

    /**
     * Replaces the stored list with freshly fetched open deals. It does not recompute totals,
     * profit or percent; callers do that.
     */
    suspend fun refreshDeals(domain: Domain) {
        withContext(ioDispatcher) {
            val deals = getDeals(domain)
            this@CalculationViewModel.deals = deals
        }
    }

    /**
     * Fetches the opened deals from the tournament list when domain is a WeekTournamentDomain,
     * otherwise from the global list. It then reprices each deal at its pair's current rate.
     */
    private suspend fun getDeals(domain: Domain): List<DealItem> {
        logger.logDebug("Calculation$", "getDeals $domain")
        val isTournament = domain is WeekTournamentDomain
        logger.logDebug(
            "Calculation$",
            "getDeals ${if (isTournament) WeekTournamentDomains.INSTANCE else GlobalListDomains.INSTANCE}"
        )
        val openDeals = tradeRepository.getDeals(
            if (isTournament) WeekTournamentDomains.INSTANCE else GlobalListDomains.INSTANCE,
            DealStatus.OPENED, null, null
        ).items
        // Distinct pairs, so each rate is requested once. Insertion order is kept.
        val symbols = openDeals.mapTo(LinkedHashSet()) { it.currencyPair.pair }
        // With no open deals, the rates request is skipped.
        if (openDeals.isEmpty()) return openDeals
        val rates = tradeRepository.getRates(symbols)
        return openDeals.map { item ->
            val rate = rates.first { it.pair == item.currencyPair.pair }
            item.copy(
                profit = RewardCalculator.calculateProfit(item, rate.rate),
            )
        }
    }

    private suspend fun applyPriceUpdate(timeFrame: CandlestickItem) {
        // Candles for other time frames are dropped before any deal is touched.
        if (timeFrame.timeFrame.value != interval.value) return
        deals = deals.map {
            if (timeFrame.currencyPair.pair == it.currencyPair.pair) {
                // Deals on the candle's pair get a profit from the candle's current price and a
                // completedAt of now. Totals are not recomputed here because stakes do not change.
                it.copy(
                    completedAt = Calendar.getInstance().time,
                    profit = RewardCalculator.calculateProfit(it, timeFrame.current),
                )
            } else it
        }
        updateProfit()
        updatePercent()
    }

    private suspend fun handleUserEvent(event: ChangeAction) {
        logger.logDebug("Calculation$" + domain?.name, "handleUserEvent userEvent $event")
        // DomainAmountAction adds its amount, and DomainAction reloads the balance, but only for
        // the selected domain's name. DoubleStateAlt subtracts its value only while the selected
        // domain is named GLOBAL.
        when (event) {
            is DomainAmountAction -> {
                if (event.domain.name == domain?.name) {
                    logger.logDebug(
                        "Calculation$" + domain?.name,
                        "handleUserEvent Reward ${event.amount}"
                    )
                    balance.value += event.amount
                }

            }

            is DomainAction -> if (event.domain.name == domain?.name) {
                logger.logDebug("Calculation$" + domain?.name, "handleUserEvent ReloadBalance")
                reloadBalance()
            }
            is DoubleStateAlt -> {
                if (domain?.name == "GLOBAL") {
                    balance.value -= event.value
                }
            }

            is StateNone -> resetState()
            is MoneyChangeAction -> {
                // Only MoneyType.Money changes are queued as pending entries; other money types
                // are ignored.
                if (event.moneyType == MoneyType.Money) {
                    val entry = CacheEntry(event.key, event.amount, Date())
                    moneyChangeActions.value = moneyChangeActions.value + entry
                }
            }

            is KeyAction -> {
                // Drops every entry with this key without crediting the balance.
                moneyChangeActions.value = moneyChangeActions.value.filter { it.key != event.key }
            }

            is KeyPressAction -> {
                val entries = moneyChangeActions.value
                val entry = entries.firstOrNull { it.key == event.key }

                // Credits the first entry with the key and removes that single entry, so with a
                // pending 30 and a balance of 100 the balance becomes 130 and the available
                // balance stays 130.
                entry?.let {
                    balance.value += it.value
                    moneyChangeActions.value = entries - it
                }

            }

            else -> {}
        }
    }

    suspend fun handleDealEvent(item: DealItem) {
        // Events for other domains, or any event while no domain is selected and item.domain is
        // set, leave all state unchanged.
        if (item.domain != domain?.name) return
        logger.logDebug("Calculation$" + domain?.name, "handleDealEvent " + domain?.name)
        // Changes go to a copy; deals is replaced only after the status branch has run.
        val recomposition = deals.toMutableList()
        // Amount by which the balance changes because of this deal event
        var balanceChange = 0.0

        when (item.status) {
            DealStatus.OPENED, DealStatus.OPENED_PROCESSED -> {
                // A repeated event for a known deal only refreshes status and
                // commissions, so the stake is never debited twice.
                if (recomposition.firstOrNull { it.id == item.id || it.id == item.localId } != null) {
                    recomposition.clear()
                    recomposition.addAll(deals.map {
                        if (it.id == item.id || it.id == item.localId) it.copy(
                            status = item.status,
                            comissions = item.comissions
                        )
                        else it
                    })
                } else {
                    recomposition.add(item)
                    // Opening debits the stake less its profit part, e.g. amount 100 with
                    // profitPart 20 gives -80.
                    balanceChange = -(item.amount - item.profitPart)
                }
            }

            // Credits only if the deal was held, so a second COMPLETED for the same id adds
            // nothing; e.g. 100 - 20 + 15 profit - 2 commission = 93. A deal opened here is held
            // under its local id, which the server's deal carries as its localId.
            DealStatus.COMPLETED -> if (recomposition.removeAll { it.id == item.id || it.id == item.localId }) {
                balanceChange = item.amount - item.profitPart + (item.profit ?: .0) - item.getTotalCommission()
            }

            // The balance is refetched in a launched coroutine rather than computed, so
            // balanceChange stays 0 and the new balance lands later.
            DealStatus.CANCELED -> {
                recomposition.removeAll { it.id == item.id }
                reloadBalance()
            }

            // A local cancel removes the deal and leaves the balance as it is.
            DealStatus.CANCELED_LOCAL -> {
                recomposition.removeAll { it.id == item.id }
            }

            else -> {}
        }

        deals = recomposition
        // Totals, profit and percent are recomputed after the list and balance, because each reads
        // them.
        balance.value += balanceChange

        totals.value = calculateTotals()

        updateProfit()
        updatePercent()
    }

    /**
     * Fire-and-forget: it returns before the balance arrives and does nothing while domain is
     * null.
     */
    fun reloadBalance() {
        logger.logDebug("Calculation$", "Reload balance")
        coroutineScope.launch {
            domain?.let { balance.value = userRepository.getBalance(it) }
        }
    }

    /**
     * Clears the deals, balance, totals, profit and pending entries. Percent, domain and the
     * loading flag keep their values.
     */
    suspend fun resetState() {
        deals = listOf()
        balance.value = .0
        totals.value = Pair(0.0, 0.0)
        profit.value = .0
        moneyChangeActions.value = listOf()
    }

    /**
     * First is the sum of each stake less its profit part; second is the sum of the profit parts.
     * E.g. deals (100, 20) and (50, 0) give (130, 20).
     */
    fun calculateTotals(): Pair<Double, Double> {
        val pair = deals.fold(Pair(.0, .0)) { a, b ->
            val total = a.first + b.amount - b.profitPart.toDouble()
            val volume = a.second + b.profitPart.toDouble()
            Pair(total, volume)
        }
        return pair
    }

    fun updatePercent() {
        val total = balance.value + totals.value.second
        // Balance plus profit parts plus profit, over sumOfPair of the totals.
        val itemPercent = (total + profit.value) / sumOfPair(totals.value)
        // With no deals the divisor can be zero, giving Infinity or NaN, which are both reported
        // as 0 percent.
        val percentCd = if (itemPercent.isInfinite() || itemPercent.isNaN()) 0f
        else (itemPercent * 100.0).toFloat()
        percent.value = percentCd
    }

    /**
     * Sums each deal's profit, with null counted as 0, less its total commission. E.g. profit 15
     * with commission 2, plus a null profit with commission 1, gives 12.
     */
    fun updateProfit() {
        profit.value = deals.fold(.0) { a, b ->
            val total = a + (b.profit ?: .0) - b.getTotalCommission()
            total
        }
    }
}
