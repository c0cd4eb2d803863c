/*
 * Drives the marketplace screen: it keeps the money and coins balances and an ordered map of named
 * groups, fills the groups from the shop sources, and turns UI actions into events, analytics and
 * state updates. Init subscribes to both balance flows, loads chests and things into the groups,
 * loads promos on a separate path and emits the section event. Selecting an item freezes the
 * balances in the state. The balance flows keep updating the stored fields, and UNFREEZE_BALANCE
 * pushes those fields into the state. Every group change after init goes through mapGroups, which
 * rebuilds the map from the current state.
 */
package marketplace

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceItemType
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplacePromo
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.domain.ProfileUseCases
import app.shop.ShopItem
import app.numeric.value.ItemKind
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import app.selvovo.jobs.ShopHolder
import app.selvovo.jobs.ShopTradeLoader
import promo.PromoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.collect
import app.auction.sync.loadPromos
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.delay
import app.cache.RatingPromptChecker
import app.marketplace.set.ChestsGroup
import app.marketplace.set.MarketplaceEntry
import app.marketplace.set.PromosGroup
import app.marketplace.set.ThingsGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import logging.Logger
import ui.StateViewModel
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

class MarketplaceViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: ProfileUseCases
) : StateViewModel<MarketplaceState>(
    MarketplaceState(false, initialGroups(), 0L, 0L)
) {
    companion object {
        /**
         * The linked map's insertion order fixes the group order. Only promos_group starts with a
         * value, and the others stay null until a load sets them, since mapGroups never maps null
         * entries.
         */
        private fun initialGroups(): Map<String, MarketplaceEntry?> {
            return linkedMapOf(
                "promos_group" to PromosGroup(emptyList()),
                "set_group" to null,
                "coins_group" to null,
                "chests_group" to null,
                "money_group" to null,
                "things_group" to null
            )
        }
    }

    var selectedItem: MarketplaceItem? = null
    /**
     * The saved state must hold a section under "section", or construction throws
     * NullPointerException.
     */
    val section: MarketplaceSection = savedStateHandle.get<MarketplaceSection>("section")!!
    /**
     * The observable callback runs after each assignment, so setting false copies both stored
     * balances into the state, even when the flag was already false.
     */
    private var isBalanceFreezed: Boolean by Delegates.observable(false) { _, _, freezed ->
        if (!freezed) updateState { it.copy(money = moneyBalance, coins = coinsBalance) }
    }
    val lock = Any()
    var loadJob: Job? = null
    var coinsBalance = 0L
    var moneyBalance = 0L
    var promosShown = false

    init {
        // Every money balance emission also reloads the things without a loading indicator.
        dependencies.calculationService.balance.onEach { loadItems(false) }
            .launchIn(viewModelScope)
        // moneyBalance is stored on every emission even while frozen, so unfreezing shows the
        // latest value.
        dependencies.calculationService.balance.onEach { balance ->
            moneyBalance = balance.toLong()
            if (!isBalanceFreezed) updateState { it.copy(money = moneyBalance) }
        }
            .launchIn(viewModelScope)
        val spreadFlow = dependencies.coinsService
        spreadFlow.refresh()
        val spreadFlow2 = spreadFlow.balance
        spreadFlow2.onEach { coins ->
            coinsBalance = coins.toLong()
            if (!isBalanceFreezed) updateState { it.copy(coins = coinsBalance) }
        }
            .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.Default) { sendEvent(SectionRow(section)) }
        val dataRef = Ref.ObjectRef<Boolean?>()
        viewModelScope.launch { dependencies.isPremiumUseCase.observe().collect(PurchaseStateCollector(dataRef, this@MarketplaceViewModel)) }
        val groupsRef = Ref.ObjectRef<Map<String, MarketplaceEntry?>>()
        // This is a copy without promos_group, which the groups' load below fills. The state's own
        // map stays unchanged.
        val groups = LinkedHashMap(publicState.value.groups)
        groups.remove("promos_group")
        groupsRef.element = groups
        val freezeFlag = Ref.BooleanRef()
        viewModelScope.launch {
            // Chests (from this class's loadPromos) and things load at the same time. Each result
            // replaces the entry whose key equals group.key(), and an empty group becomes null.
            // For example, an empty ThingsGroup sets things_group to null in the accumulated map.
            merge(loadPromos(), observeMarketplaceItem()).onEach { group ->
                groupsRef.element = groupsRef.element.mapValues { (key, entry) -> if (key == group.key()) group.takeUnless { it.isEmpty() } else entry }
                freezeFlag.element = true
                // Adding the map keeps the state's keys and order and overwrites only the matching
                // values. The accumulated map has no promos_group, so the promos written by
                // observeFreezeState survive.
                updateState { it.copy(loading = false, groups = it.groups + groupsRef.element) }
            }.catch { dependencies.errorHandler.handle(it) }.collect()
        }
        // Starts the separate promo load that writes promos_group.
        observeFreezeState(false)
    }

    // Throws NotEnoughMoneyException when the current balance of the given currency is below amount.
    suspend fun checkBalance(amount: Double, type: MoneyType) {
        when (type) {
            MoneyType.Money -> {
                // first() suspends until the balance flow emits once, and only that value is
                // compared.
                val balance = dependencies.calculationService.balance.first()
                if (balance < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }
            MoneyType.Coins -> {
                val coins = dependencies.coinsService.balance.first()
                if (coins < amount) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                }
            }
        }
    }

    /**
     * Loads the shop chests: it fetches the list on Dispatchers.IO, keeps the ShopItem entries and
     * maps each one by position to a chest tier. For example, three chests become FUN_BOX,
     * SUPER_BOX and MEGA_BOX.
     */
    fun loadPromos(): Flow<MarketplaceEntry> {
        val repo = dependencies.getLotItemUseCase as ShopTradeLoader
        val flowSource = flow { emit(repo.shopRepository.shopChestsClient.list().items.filterIsInstance<ShopItem>()) }
        val promos = flowSource.flowOn(Dispatchers.IO)
        return promos.map { chests ->
            ChestsGroup(ArrayList(chests.mapIndexed { index, chest ->
                val type = when (index + 1) {
                    1 -> MarketplaceItemType.Chest.Tier1.FUN_BOX
                    2 -> MarketplaceItemType.Chest.Tier2.SUPER_BOX
                    3 -> MarketplaceItemType.Chest.Tier3.MEGA_BOX
                    4 -> MarketplaceItemType.Chest.Tier4.ULTRA_BOX_TIER4
                    // A fifth or later chest falls back to Tier1, as MarketplaceListMapper's does.
                    else -> MarketplaceItemType.Chest.Tier1.FUN_BOX
                }
                // The price parses coinsPrice as a double and truncates it, so "12.7" gives 12 and
                // text that does not parse gives 0.
                MarketplaceChest(chest.id, type, chest.coinsPrice.toDoubleOrNull()?.toInt() ?: 0, 0L, chest.takenCount, 0)
            }))
        }
    }

    fun observeFreezeState(z: Boolean) {
        // The shop's promos: the game server's list with the remote config's packs (loadPromos).
        val filter = flow<List<PromoData>> { emit((dependencies.getLotItemUseCase as ShopTradeLoader).shopRepository.loadPromos(dependencies.isPremiumUseCase.observe().first())) }
        val distinct = filter.distinctUntilChanged()
        val flowOn = distinct.flowOn(Dispatchers.Default)
        // A failure goes to the error handler and leaves promos_group as it was.
        val flow2 = flowOn.catch { dependencies.errorHandler.handle(it) }
        val configured = flow2.onEach { list ->
            updateState { it.copy(groups = it.groups + ("promos_group" to PromosGroup(list.map { promo -> MarketplacePromo(promo) }))) }
        }
        configured.launchIn(viewModelScope)
    }

    /**
     * A one-shot load of all things, returned as a ThingsGroup with a zero timer and loading
     * false; init merges it with the chests.
     */
    fun observeMarketplaceItem(): Flow<MarketplaceEntry> {
        val useCase = dependencies.getUserStatisticUseCase as ShopHolder
        val flowSource = flow { emit(useCase.shopRepository.loadAllThings()) }
        return flowSource.map { things -> ThingsGroup(things.map { it.toMarketplaceThing() }, 0L, false, 0L) }
    }

    /**
     * Tags are matched by equality, and entity and singleton actions by type. Any action that
     * matches no branch and is not UNFREEZE_BALANCE throws NoWhenBranchMatchedException.
     */
    fun onAction(action: ActionMarker) {
        if (action == ActionTag.BACK) {
            sendEvent(LoadState.CLOSE)
            return
        }
        // Selecting an item emits its row event and freezes the balances (see selectItem).
        if (action is MarketplaceItemWrapper) {
            selectItem(action.item)
            return
        }
        if (action == ActionTag.RELOAD_THINGS) {
            loadItems(true)
            return
        }
        if (action == ActionTag.REFRESH_WITH_AD) {
            updateGroups(freezed = true)
            sendEvent(LoadState.SHOW_REFRESH_AD)
            return
        }
        // Any SingletonActionTag selects the first chest, then reloads the chests and swaps the
        // new group in. An exception is thrown if chests_group is still null or empty.
        if (action is SingletonActionTag) {
            val chestsGroup = publicState.value.groups["chests_group"] as ChestsGroup
            selectItem(chestsGroup.chests.first())
            // mapGroups replaces the entry that is a ChestsGroup and leaves the others unchanged.
            loadPromos().onEach { group -> mapGroups { if (it is ChestsGroup) group else it } }.catch { dependencies.errorHandler.handle(it) }.launchIn(viewModelScope)
            return
        }
        if (action == ActionTag.OPEN_FREE_CHEST) {
            updateGroups(freezed = true)
            sendEvent(LoadState.SHOW_FREE_CHEST_AD)
            return
        }
        if (action == ActionTag.CHECK_RATING) {
            updateGroups(freezed = true)
            viewModelScope.launch {
                // Waits 300 ms before asking the checker whether the rating prompt should appear.
                delay(300)
                if ((dependencies.observeUserLevelInfoUseCase as RatingPromptChecker).shouldShowRating()) sendEvent(LoadState.OPEN_APP_RATING)
            }
            return
        }
        if (action == ActionTag.SHOW_PROMOS) {
            // Promos are sent only once promosShown is true. Then each unviewed, available promo
            // becomes a PromoRow event, in the order set by MarketplacePromoComparator.
            if (promosShown) {
                val promosGroup = publicState.value.groups["promos_group"] as? PromosGroup
                if (promosGroup != null) {
                    val promos = promosGroup.promos
                    for (promo in promos.filterNotNull().sortedWith(MarketplacePromoComparator())) {
                        val promoInfo = promo.item
                        if (!promoInfo.isViewed && promoInfo.isAvailable) {
                            sendEvent(PromoRow(promo))
                        }
                    }
                }
            }
            return
        }
        if (action != ActionTag.UNFREEZE_BALANCE) {
            throw NoWhenBranchMatchedException()
        }
        // Setting the flag to false makes the observable delegate write the stored balances into
        // the state.
        isBalanceFreezed = false
        updateGroups(freezed = false)
    }

    fun selectItem(item: MarketplaceItem) {
        // A promo only emits its row event; it is not recorded as selected and does not freeze the
        // balances.
        if (item is MarketplacePromo) {
            sendEvent(PromoRow(item))
            return
        }

        item.toString()
        Logger.tree.g()

        if (item !is MarketplaceChest) {
            if (item is MarketplaceMoney) {
                // Money tiers Tier1 to Tier4 send analytics values "1" to "4", and any other type
                // sends "0".
                val valueInt = when (item.type) {
                    MarketplaceItemType.Money.Tier1 -> 1
                    MarketplaceItemType.Money.Tier2 -> 2
                    MarketplaceItemType.Money.Tier3 -> 3
                    MarketplaceItemType.Money.Tier4 -> 4
                    else -> 0
                }
                val name = ActionName.ShopCashClick
                val value = valueInt.toString()
                AnalyticsTracker.trackEvent(name, mapOf("value" to value))
            }
        } else if (!item.isFree) {
            // Free chests send no analytics event. Paid chests map SUPER_BOX, MEGA_BOX and
            // ULTRA_BOX_TIER4 to "1", "2" and "3", and anything else, FUN_BOX included, to "0".
            val valueInt = when (item.type) {
                MarketplaceItemType.Chest.Tier2.SUPER_BOX -> 1
                MarketplaceItemType.Chest.Tier3.MEGA_BOX -> 2
                MarketplaceItemType.Chest.Tier4.ULTRA_BOX_TIER4 -> 3
                else -> 0
            }
            val name = ActionName.ShopChestClick
            val value = valueInt.toString()
            AnalyticsTracker.trackEvent(name, mapOf("value" to value))

        }
        sendEvent(MarketplaceItemRow(item))
        selectedItem = item
        // While frozen, balance emissions update only the stored fields and not the state, until
        // UNFREEZE_BALANCE.
        isBalanceFreezed = true
    }

    /**
     * z sets the things group's loading flag for the reload.
     */
    fun loadItems(showLoading: Boolean) {
        val useCase = dependencies.getUserStatisticUseCase as ShopHolder
        val flowSource = flow { emit(useCase.shopRepository.loadAllThings()) }
        // onStart runs before the load, so with showLoading the current things group shows loading
        // first.
        val flow2 = flowSource.onStart { if (showLoading) mapGroups { if (it is ThingsGroup) it.copy(loading = true) else it } }
        val configuredFlow = flow2.map { things -> ThingsGroup(things.map { it.toMarketplaceThing() }, 0L, false, 0L) }
        // The new group replaces the ThingsGroup only if one is present; a null things_group stays
        // null.
        val configuredFlow2 = configuredFlow.onEach { group -> mapGroups { if (it is ThingsGroup) group else it } }
        // On failure the loading flag is cleared before the error is reported.
        val flow3 = configuredFlow2.catch {
            mapGroups { if (it is ThingsGroup) it.copy(loading = false) else it }
            dependencies.errorHandler.handle(it)
        }
        flow3.launchIn(viewModelScope)
    }

    /**
     * Keys and order are kept, and null entries stay null without a call to function. The map is
     * built from the state read at the start and replaces the groups as a whole.
     */
    fun mapGroups(function: (MarketplaceEntry) -> MarketplaceEntry) {
        val groups = publicState.value.groups
        val mapped = LinkedHashMap<String, MarketplaceEntry?>(groups.size)
        for ((key, value) in groups) {
            mapped[key] = value?.let(function)
        }
        updateState { it.copy(groups = mapped) }
    }

    /**
     * onAction passes freezed=true for CHECK_RATING, OPEN_FREE_CHEST and REFRESH_WITH_AD, and
     * freezed=false for UNFREEZE_BALANCE.
     */
    fun updateGroups(timestamp: Long? = null, freezed: Boolean? = null) {
        // A null argument keeps the current value. For example, updateGroups(freezed = true)
        // leaves refreshTimer as it is and sets loading to true.
        mapGroups { if (it is ThingsGroup) it.copy(refreshTimer = timestamp ?: it.refreshTimer, loading = freezed ?: it.loading) else it }
    }
}

/** A shop thing as the things group lists it: its key's name, prices, whether it is bought and its level position. */
private fun app.numeric.value.ThingsItem.toMarketplaceThing() = MarketplaceThing(
    id, name.lowercase(), amount, name, kind == ItemKind.Bought, weight, volume.toInt(), position.level, position.progress, position.maxProgress
)
