/*
 * Drives the main marketplace screen, whose state holds five named group slots plus two flags and
 * two timestamps. On creation it follows marketplace update events and the coins and money
 * balances, refreshes the money repository, and starts an initial load and a groups-loading job.
 * onAction turns user input into navigation events, item selection, chest opening, refresh or
 * reload. reload chains a groups request through caching, an interceptor, this view model and two
 * handlers. updateGroups and setLoading push one change into every loaded group, and selectItem
 * emits an event, remembers the item and turns on the balance-freeze flag.
 */
package app.selvovo.com.presentation.marketplace.main

import Ma.T_2

import Pa.x_2
import Pa.z_2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import api.FetchCatalogRequest
import api.FetchGroupsRequest
import api.FetchUserItemsRequest

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

import base.BaseViewModel

import cache.CacheGroupsHandler

import di.MarketplaceDeps

import groups.ChestsGroup
import groups.MPGroup

import java.util.Objects

import k9.E_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import logging.Logger

import marketplace.AdsFlowOperator
import marketplace.BalanceFreezeDelegate
import marketplace.ChestAction
import marketplace.CoinsBalanceHandler
import marketplace.GroupsLoadJob
import marketplace.GroupsResultHandler
import marketplace.GroupsStateChange
import marketplace.InitialLoadJob
import marketplace.ItemSelectedEvent
import marketplace.MarketplaceAction
import marketplace.MarketplaceActions
import marketplace.MarketplaceEvents
import marketplace.MarketplaceFlowMapper
import marketplace.MarketplaceState
import marketplace.MarketplaceUpdatesHandler
import marketplace.MoneyBalanceHandler
import marketplace.OpenChestJob
import marketplace.RefreshJob
import marketplace.ReloadCompletionHandler
import marketplace.ReloadInterceptor
import marketplace.SelectItemAction

import network.RequestFlow

import updates.GroupStateUpdate

/**
 * linkedMapOf keeps the slots in the order set, coins, chests, money, things. Each slot stays null
 * until its group arrives.
 */
class MarketplaceViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: MarketplaceDeps,
) : BaseViewModel<MarketplaceState>(
    MarketplaceState(
        false,
        false,
        linkedMapOf<String, MPGroup?>(
            "set_group" to null,
            "coins_group" to null,
            "chests_group" to null,
            "money_group" to null,
            "things_group" to null,
        ),
        0L,
        0L
    )
) {

    /**
     * The saved state must hold a "section" entry, or construction throws at the !!.
     */
    val section: MarketplaceSection = savedStateHandle.get<MarketplaceSection>("section")!!

    /**
     * Every read and write of this flag goes through BalanceFreezeDelegate, which is given this
     * view model.
     */
    private var isBalanceFreezed: Boolean by BalanceFreezeDelegate(this)

    val lock = Any()
    var lastSyncTime: Long = 0L
    var lastRefreshTime: Long = 0L
    /**
     * selectItem records the item here each time an item is chosen, including when a chest is
     * picked.
     */
    var selectedItem: MarketplaceItem? = null

    init {
        AdsFlowOperator(6, dependencies.marketplaceUpdates.events, MarketplaceUpdatesHandler(this, null))
            .launchIn(viewModelScope)
        AdsFlowOperator(6, dependencies.coinsRepository.coins.asStateFlow(), CoinsBalanceHandler(this, null))
            .launchIn(viewModelScope)
        val moneyRepository = dependencies.moneyRepository
        // Because balance is exposed as a state flow, the collector below still gets the latest
        // value whether or not the refresh has finished.
        moneyRepository.refresh()
        AdsFlowOperator(6, moneyRepository.balance.asStateFlow(), MoneyBalanceHandler(this, null))
            .launchIn(viewModelScope)

        viewModelScope.launch(T_2.a, block = InitialLoadJob(this, null))

        // Shared with the loading job, which reads and updates both values.
        val groupsRef = Ref.ObjectRef<Map<String, MPGroup?>>()
        // The loading job starts from the current slots, which are all null on a fresh state.
        // loadedRef starts false.
        groupsRef.element = _state.flow.value.groups
        val loadedRef = Ref.BooleanRef()
        viewModelScope.launch(block = GroupsLoadJob(this, loadedRef, groupsRef, null))
    }

    fun onAction(action: MarketplaceAction) {
        when (action) {
            MarketplaceActions.backPressed -> {
                addAction(MarketplaceEvents.navigateBack)
            }
            is SelectItemAction -> {
                selectItem(action.item)
            }
            MarketplaceActions.retryClicked -> {
                reload(true)
            }
            MarketplaceActions.balanceClicked -> {
                addAction(MarketplaceEvents.openBalance)
            }
            is ChestAction -> {
                // The chests slot must already hold a ChestsGroup, because the cast throws while
                // the slot is still null.
                val chest = _state.flow.value.groups["chests_group"] as ChestsGroup

                // selectItem runs before OpenChestJob is launched, so the job starts with
                // selectedItem and the freeze flag already set.
                selectItem(E_2.C(chest.items) as MarketplaceChest)

                viewModelScope.launch(block = OpenChestJob(this, null))
            }
            MarketplaceActions.infoClicked -> {
                addAction(MarketplaceEvents.openInfo)
            }
            MarketplaceActions.refreshRequested -> {
                // Loading is shown right away, before the refresh coroutine begins.
                setLoading(isLoading = true)
                viewModelScope.launch(block = RefreshJob(this, null))
            }
        }
    }

    /**
     * Every call starts a new collection in viewModelScope. The same force flag reaches the
     * request, the cache handler and the interceptor. The view model itself sits as a stage
     * between the interceptor and GroupsResultHandler.
     */
    fun reload(force: Boolean) {
        setLoading(isLoading = true)

        val repository = dependencies.groupsRepository
        val request = RequestFlow(FetchGroupsRequest(force, repository.api, null))
        val cached = AdsFlowOperator(6, request, CacheGroupsHandler(force, repository, null))
        val intercepted = x_2(cached, ReloadInterceptor(force, null))
        val mapped = AdsFlowOperator(1, intercepted, this)
        val handled = AdsFlowOperator(6, mapped, GroupsResultHandler(this, null))
        z_2(handled, ReloadCompletionHandler(this, null, 1)).launchIn(viewModelScope)
    }

    /**
     * Only the fields passed in are set in the GroupStateUpdate, which updateGroups then applies
     * to every loaded group.
     */
    private fun setLoading(updatedAt: Long? = null, isLoading: Boolean? = null) {
        updateGroups(GroupStateUpdate(null, updatedAt, isLoading))
    }

    /**
     * The user id is read once, when this is called, so the request fetches items for whoever is
     * signed in at that moment.
     */
    fun getItemFlow(): MarketplaceFlowMapper {
        val repository = dependencies.inventoryRepository
        val id = repository.userRepository.source.user.value.id
        return MarketplaceFlowMapper(RequestFlow(FetchUserItemsRequest(repository.api, id, null)), 2)
    }

    fun selectItem(item: MarketplaceItem) {
        Objects.toString(item)
        Logger.debug()

        // The event goes out before selectedItem and the freeze flag change.
        addAction(ItemSelectedEvent(item))
        selectedItem = item
        isBalanceFreezed = true
    }

    /**
     * mapValues keeps every key and its order and skips null slots. For example, {set: A, coins:
     * null} becomes {set: value(A), coins: null}, so groups that have not loaded are left alone.
     */
    fun updateGroups(value: (MPGroup) -> MPGroup) {
        setState(
            GroupsStateChange(
                _state.flow.value
                    .groups
                    .mapValues { it.value?.let(value) },
                0
            )
        )
    }

    companion object {
        // Throws NotEnoughMoneyException when the balance of the given type is below the required amount.
        @JvmStatic
        suspend fun MarketplaceViewModel.checkEnoughBalance(required: Double, moneyType: MoneyType) {
            // The balance check works the same way as on the confirm screen: an equal balance
            // passes, and types other than Coins and Money are never checked.
            when (moneyType) {
                MoneyType.Coins -> {
                    val balance = dependencies.coinsRepository.coins.asStateFlow().first()
                    if (balance.toDouble() < required) {
                        throw NotEnoughMoneyException(MoneyType.Coins)
                    }
                }
                MoneyType.Money -> {
                    val balance = dependencies.moneyRepository.balance.asStateFlow().first()
                    if (balance.amount < required) {
                        throw NotEnoughMoneyException(MoneyType.Money)
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        suspend fun MarketplaceViewModel.loadMarketplace(): AdsFlowOperator {
            val repository = dependencies.catalogRepository
            val catalog = AdsFlowOperator(17, RequestFlow(FetchCatalogRequest(repository.source, null)), repository)
            return AdsFlowOperator(0, catalog, this)
        }
    }
}
