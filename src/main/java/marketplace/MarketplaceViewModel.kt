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
import cache.ItemsCacheLambda
import collectors.CoinsBalanceLambda
import app.domain.ProfileUseCases
import app.flow.DistinctFlow
import app.flow.TransformFlow
import app.cache.ConfiguredFlow
import app.marketplace.set.ChestsGroup
import app.marketplace.set.MarketplaceEntry
import app.marketplace.set.PromosGroup
import app.navigation.CoroutineLambda
import jobs.OpenPromoTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import loaders.StateLoader
import logging.Logger
import network.PromosRequest
import properties.BalanceFreezedDelegate
import app.trading.FlowAdapter
import repository.ItemsRequest
import things.ThingsLoader
import ui.StateViewModel
import updaters.GroupFlagsUpdater
import kotlin.jvm.internal.Ref

class MarketplaceViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: ProfileUseCases
) : StateViewModel<MarketplaceState>(
    MarketplaceState(false, initialGroups(), 0L, 0L)
) {
    companion object {
        private fun initialGroups(): Map<String, MarketplaceEntry?> {
            // linkedMapOf keeps insertion order, so groups are always iterated in this order. Only
            // promos_group starts non-null, and it holds an empty list.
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
     * "section" must be in the saved state, or construction throws NullPointerException.
     */
    val section: MarketplaceSection = savedStateHandle.get<MarketplaceSection>("section")!!
    private var isBalanceFreezed: Boolean by BalanceFreezedDelegate(this)
    val lock = Any()
    var loadJob: Job? = null
    var coinsBalance = 0L
    var moneyBalance = 0L
    var promosShown = false

    init {
        ConfiguredFlow(17, dependencies.getUserUseCase.updates, CoroutineLambda(this, null, 14))
            .launchIn(viewModelScope)
        ConfiguredFlow(
            17,
            dependencies.userRepository.user.asStateFlow(),
            UpdateLambda(this, null, 1)
        ).launchIn(viewModelScope)
        val spreadFlow = dependencies.coinsRepository
        spreadFlow.refresh()
        val spreadFlow2 = spreadFlow.coins
        ConfiguredFlow(17, spreadFlow2.asStateFlow(), CoinsBalanceLambda(this, null, 5))
            .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.Default, block = SectionObserver(this, null))
        val dataRef = Ref.ObjectRef<Any?>()
        viewModelScope.launch(block = MarketplaceDataLoader(this, dataRef, null))
        val groupsRef = Ref.ObjectRef<Map<String, MarketplaceEntry?>>()
        // This is a copy without promos_group, handed to PromoFreezeSync. The state's own map
        // stays unchanged.
        val groups = LinkedHashMap(publicState.value.groups)
        groups.remove("promos_group")
        groupsRef.element = groups
        val freezeFlag = Ref.BooleanRef()
        viewModelScope.launch(block = PromoFreezeSync(null, freezeFlag, groupsRef, this))
        observeFreezeState(false)
    }

    // Throws NotEnoughMoneyException when the current balance of the given currency is below amount.
    suspend fun checkBalance(amount: Double, type: MoneyType) {
        // Both branches read the current flow value. Coins are widened to Double before comparing.
        // For example, with 100 coins an amount of 100.0 passes and 100.5 throws.
        when (type) {
            MoneyType.Money -> {
                val balance = dependencies.userRepository.user.asStateFlow().first()
                if (balance.money < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }
            MoneyType.Coins -> {
                val coins = dependencies.coinsRepository.coins.asStateFlow().first()
                if (coins.toDouble() < amount) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                }
            }
        }
    }

    suspend fun loadPromos(): ConfiguredFlow {
        val repo = dependencies.promosRepository
        val request = PromosRequest(repo.api, null, 0)
        val flowSource = FlowAdapter(request)
        val promos = ConfiguredFlow(20, flowSource.flowOn(Dispatchers.IO), repo)
        return ConfiguredFlow(5, promos, this)
    }

    fun observeFreezeState(z: Boolean) {
        val taskDispatcher = dependencies.freezeRepository
        val loader = StateLoader(taskDispatcher.dataSource, null, 9)
        val filter = TransformFlow(FlowAdapter(loader), 0)
        val distinct = DistinctFlow(filter, taskDispatcher, z)
        val flowOn = distinct.flowOn(Dispatchers.Default)
        val flow2 = pv.v_2(flowOn, ErrorLambda(this, null, 1))
        val configured = ConfiguredFlow(17, flow2, UpdateLambda(this, null, 0))
        configured.launchIn(viewModelScope)
    }

    fun observeMarketplaceItem(): TransformFlow {
        val useCase = dependencies.thingsUseCase
        // The profile id is read once, when this is called. Later profile changes do not reach the
        // returned flow.
        val itemId = useCase.session.profileRepository.profile.value.id
        val c = ThingsLoader(useCase.api, itemId, null, 7)
        val flowSource = FlowAdapter(c)
        return TransformFlow(flowSource, 3)
    }

    /**
     * Tags are matched by equality, and entity and singleton actions by type. Any action that
     * matches no branch and is not SECOND throws NoWhenBranchMatchedException.
     */
    fun onAction(action: AllResponse) {
        if (action == ActionTag.FIRST) {
            sendEvent(LoadState.IDLE)
            return
        }
        if (action is MarketplaceEntity) {
            selectItem(action.item)
            return
        }
        if (action == ActionTag.FIFTH) {
            loadItems(true)
            return
        }
        if (action == ActionTag.SEVENTH) {
            updateGroups(freezed = true)
            sendEvent(LoadState.FAILED)
            return
        }
        if (action is SingletonActionTag) {
            // This needs chests_group to be loaded and non-empty. A null entry fails the cast, and
            // an empty list makes first() throw NoSuchElementException.
            val chestsGroup = publicState.value.groups["chests_group"] as ChestsGroup
            selectItem(chestsGroup.chests.first())
            viewModelScope.launch(block = ChestLambda(this, null, 1))
            return
        }
        if (action == ActionTag.SIXTH) {
            updateGroups(freezed = true)
            sendEvent(LoadState.LOADED)
            return
        }
        if (action == ActionTag.FOURTH) {
            updateGroups(freezed = true)
            viewModelScope.launch(block = OpenPromoTask(this, null))
            return
        }
        if (action == ActionTag.THIRD) {
            // Promos are sent only after promosShown is set. They are sent in comparator order,
            // one event per promo that is unviewed and available.
            if (promosShown) {
                val promosGroup = publicState.value.groups["promos_group"] as? PromosGroup
                if (promosGroup != null) {
                    val promos = promosGroup.promos
                    for (promo in promos.sortedWith(MarketplacePromoComparator())) {
                        val promoInfo = promo.item
                        if (!promoInfo.isViewed && promoInfo.isAvailable) {
                            sendEvent(PromoRow(promo))
                        }
                    }
                }
            }
            return
        }
        if (action != ActionTag.SECOND) {
            throw NoWhenBranchMatchedException()
        }
        updateGroups(freezed = false)
    }

    fun selectItem(item: MarketplaceItem) {
        // Promos skip analytics, selection and the balance freeze.
        if (item is MarketplacePromo) {
            sendEvent(PromoRow(item))
            return
        }

        item.toString()
        Logger.tree.g()

        if (item !is MarketplaceChest) {
            if (item is MarketplaceMoney) {
                // Money tiers map to "1" through "4". Any other money type reports "0".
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
        } else if (!item.isFree()) {
            // Chest values are shifted down by one, so Tier2 gives "1" and Tier4 gives "3". Free
            // chests send no analytics event.
            val valueInt = when (item.type) {
                MarketplaceItemType.Chest.Tier2 -> 1
                MarketplaceItemType.Chest.Tier3 -> 2
                MarketplaceItemType.Chest.Tier4 -> 3
                else -> 0
            }
            val name = ActionName.ShopChestClick
            val value = valueInt.toString()
            AnalyticsTracker.trackEvent(name, mapOf("value" to value))

        }
        // Every non-promo item ends here. The row event goes out first, then the item is stored
        // and the balance frozen.
        sendEvent(MarketplaceItemRow(item))
        selectedItem = item
        isBalanceFreezed = true
    }

    /**
     * z goes to the request, the cache lambda and the refresh-flag lambda alike.
     */
    fun loadItems(z: Boolean) {
        val useCase = dependencies.itemsUseCase
        val api = useCase.api
        val loader = ItemsRequest(z, api, null)
        val flowSource = FlowAdapter(loader)
        val cachedFlow = ConfiguredFlow(17, flowSource, ItemsCacheLambda(z, useCase, null, 3))
        val flow2 = pv.t_2(cachedFlow, RefreshFlagLambda(z, null))
        val configuredFlow = ConfiguredFlow(6, flow2, this)
        val configuredFlow2 = ConfiguredFlow(17, configuredFlow, UpdateLambda(this, null, 2))
        val flow3 = pv.v_2(configuredFlow2, ErrorLambda(this, null, 2))
        flow3.launchIn(viewModelScope)
    }

    fun mapGroups(function: (MarketplaceEntry) -> MarketplaceEntry) {
        val groups = publicState.value.groups
        // The map is filled in the source's iteration order, so group order is kept. Null entries
        // stay null and are never passed to function.
        val mapped = LinkedHashMap<String, MarketplaceEntry?>(groups.size)
        for ((key, value) in groups) {
            mapped[key] = value?.let(function)
        }
        updateState(DispatchingFunction(mapped, 0))
    }

    /**
     * onAction passes freezed=true for FOURTH, SIXTH and SEVENTH, and freezed=false for SECOND.
     */
    fun updateGroups(timestamp: Long? = null, freezed: Boolean? = null) {
        mapGroups(
            GroupFlagsUpdater(
                null,
                timestamp,
                freezed,
                3
            )
        )
    }

}
