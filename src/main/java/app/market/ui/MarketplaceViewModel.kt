/*
 * Drives a marketplace customization screen for one category read from saved state: it loads pages
 * of items per filter, caches them, and publishes the list, the filter, per-filter emptiness and
 * two balances as state. Each filter keeps its own page token, loading flag and has-more flag, so
 * load fetches a page only when none is in flight and more may remain. Selection changes and store
 * events re-run rebuildItems, which joins cached pages with user data and owned ids. User input
 * arrives through dispatch, which updates state, sends one-off events or starts loads.
 */
package app.market.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.channel.syncSelection
import androidx.compose.foundation.lazy.layout.AppDataCoordinator as ShopController
import auction.Rarity as AuctionRarity
import app.selvovo.game.Pagination
import androidx.compose.foundation.lazy.layout.AppDataCoordinator as MarketLoader
import ui.StateViewModel
import dependencies.AuthRepository
import kotlin.random.Random
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Initial state starts with an empty list and map and zero for both numbers; the filter comes from
 * the tab argument.
 */
class MarketplaceViewModel(
    private val deps: AuthRepository,
) : StateViewModel<CustomizationState>(
    CustomizationState(
        emptyList(),
        initialFilter(deps.savedStateHandle),
        deps.savedStateHandle.get<MarketCategoryType>("type")!!,
        emptyMap(),
        0L,
        0L,
    ),
) {
    /**
     * Fixed for the model's life; every fetch is limited to it, and FLAG turns on letter padding.
     */
    private val category: MarketCategoryType

    /**
     * Loader items merged across all loads; later loads overwrite entries with the same id. Source
     * of the user data joined in rebuildItems.
     */
    private var itemsById: Map<Int, MarketItem>

    /**
     * Accumulated pages per filter, appended in load order.
     */
    private val itemsByFilter: MutableMap<CustomizationFilter, List<MarketItem>>

    /**
     * Ids from every selection group flattened together; they decide which user data is marked
     * activated.
     */
    private var ownedIds: List<Int>

    /**
     * Token of the last page per filter, passed as the query of the next fetch; absent before the
     * first load.
     */
    private val pendingQueries: MutableMap<CustomizationFilter, String?>

    /**
     * True while a fetch for the filter runs, so load never starts a second one for it.
     */
    private val loadingFilters: MutableMap<CustomizationFilter, Boolean>

    /**
     * Null until the first successful load, then that page's hasMore; false stops further loads.
     */
    private val loadedFilters: MutableMap<CustomizationFilter, Boolean>
    /**
     * Fields are set before the collectors and first loads start, because rebuildItems and load
     * read them.
     */
    init {
        // Throws if the saved state has no "type" entry.
        category = deps.savedStateHandle.get<MarketCategoryType>("type")!!
        itemsById = emptyMap()
        this.itemsByFilter = linkedMapOf()
        ownedIds = emptyList()
        pendingQueries = linkedMapOf()
        loadingFilters = linkedMapOf()
        loadedFilters = linkedMapOf()
        deps.marketItemsStore.selectionState
            .asStateFlow()
            .onEach { ids ->
                ownedIds = ids.values.flatten().map { it.id }
                // Recomputes the list so activation flags follow the new selection.
                rebuildItems()
            }
            .launchIn(viewModelScope)
        // Event contents are not used; any event triggers a rebuild.
        deps.marketItemsStore.events
            .asSharedFlow()
            .onEach { rebuildItems() }
            .launchIn(viewModelScope)
        (deps.calculations as CalculationViewModel).stats
            .asStateFlow()
            .onEach { value -> updateState { it.copy(money = value.balance.toLong()) } }
            .launchIn(viewModelScope)
        (deps.coins as CoinsService).balance
            .asStateFlow()
            .onEach { value -> updateState { it.copy(coins = value.toLong()) } }
            .launchIn(viewModelScope)
        // Requests the first page of every filter up front, so switching filters can show cached
        // items without a fetch.
        for (entry in CustomizationFilter.entries) {
            load(entry)
        }
    }

    /**
     * Used for All. Takes the result of H for the category (a null query is sent as empty), loads
     * common items of the category with those ids, and keeps only common entries of the H result
     * whose id the loader did not return. Returns that page with the loader's items keyed by id.
     */
    private suspend fun fetchCommonItems(query: String?): Pair<Pagination<MarketItem>, Map<Int, MarketItem>> {
        val res = (deps.shopController as ShopController).H(category, query.orEmpty())
        val items = (
            deps.marketLoader as MarketLoader
        ).load(
            categories = listOf(category),
            ids = res.items.map { itm -> itm.id },
            rarity = AuctionRarity.COMMON,
        )
        val lookup = items.items.associateBy { it.id }
        return res.copy(
            items = res.items.filter { itm -> itm.rarity == AuctionRarity.COMMON }.filter { !lookup.containsKey(it.id) },
        ) to lookup
    }

    /**
     * Used for Purchases: one loader call for common items matching the query, returning the page
     * and its items by id.
     */
    private suspend fun fetchAllItems(query: String?): Pair<Pagination<MarketItem>, Map<Int, MarketItem>> {
        val items = (
            deps.marketLoader as MarketLoader
        ).load(
            categories = listOf(category),
            rarity = AuctionRarity.COMMON,
            query = query,
        )
        return items to items.items.associateBy { it.id }
    }

    /**
     * Used for every filter other than All and Purchases: same as fetchAllItems but for rare
     * items.
     */
    private suspend fun fetchRareItems(query: String?): Pair<Pagination<MarketItem>, Map<Int, MarketItem>> {
        val items = (
            deps.marketLoader as MarketLoader
        ).load(
            categories = listOf(category),
            rarity = AuctionRarity.RARE,
            query = query,
        )
        return items to items.items.associateBy { it.id }
    }

    /**
     * Fetches the next page for a filter and folds it into caches and state. Example: the first
     * call has no token, so the query is null; if the page returns token t with hasMore true, the
     * next call sends t; once hasMore is false, calls are ignored.
     */
    private fun load(filter: CustomizationFilter) {
        if (loadingFilters.get(filter) != true) {
            // Null (never loaded) or true (more pages) lets the load go on.
            if (loadedFilters.get(filter) != false) {
                loadingFilters.put(filter, true)
                // Read before launch, so the coroutine uses the token current at call time.
                val pending = pendingQueries.get(filter)
                viewModelScope.launch {
                    // Failures are caught: caches stay unchanged and the loading flag is still
                    // cleared below, so a later call retries with the same token.
                    val res = runCatching {
                        when (filter) {
                            CustomizationFilter.All -> fetchCommonItems(pending)
                            CustomizationFilter.Purchases -> fetchAllItems(pending)
                            else -> fetchRareItems(pending)
                        }
                    }
                    if (res.isSuccess) {
                        val (page, items) = res.getOrNull()!!
                        if (filter == CustomizationFilter.All && pending == null) {
                            page.items.map { item ->
                                item.copy(
                                    user = items.get(item.id)?.user?.let { usr ->
                                        usr.copy(isActivated = ownedIds.contains(item.id))
                                    },
                                )
                            }
                        }
                        // Records whether this filter has items across all of its loaded pages.
                        updateState { it.copy(hasItems = it.hasItems + (filter to (itemsByFilter.get(filter).orEmpty().isNotEmpty() || page.items.isNotEmpty()))) }
                        // Stored even when null; the next fetch passes it as its query.
                        pendingQueries.put(filter, page.token)
                        val list = itemsByFilter.getOrDefault(filter, emptyList())
                        // The page is appended, not merged, so an id returned on two pages appears
                        // twice.
                        itemsByFilter.put(filter, list + page.items)
                        loadedFilters.put(filter, page.hasMore)
                        val updatedItems = itemsById.plus(items)
                        itemsById = updatedItems
                        // Only the visible filter needs a new list; others are rebuilt when
                        // selected.
                        if (publicState.value.filter == filter) {
                            rebuildItems()
                        }
                        val listForFilter = itemsByFilter.get(filter)
                        val resolvedList = listForFilter.orEmpty()
                        // An All filter still empty after this load switches the screen to
                        // Purchases.
                        if (filter == CustomizationFilter.All && resolvedList.isEmpty()) {
                            dispatch(FilterAction(CustomizationFilter.Purchases))
                        }
                    }
                    // Runs after success and failure alike.
                    loadingFilters.put(filter, false)
                }
            }
        }
    }

    /**
     * Single entry for screen actions; each branch changes state, sends an event, or calls the
     * store or load.
     */
    public fun dispatch(action: MarketAction) {
        when (action) {
            is ItemAction -> {
                // Items without user data are not toggled; the screen is asked to handle setup
                // instead.
                if (action.item.user == null) {
                    sendEvent(
                        NeedsSetupEffect(
                            item = action.item,
                        ),
                    )
                } else {
                    deps.marketItemsStore.toggleItem(action.item)
                }
            }

            is FilterAction -> {
                // Switching filter only redraws from cached pages; it does not fetch.
                updateState {
                    it.copy(filter = action.filter)
                }
                rebuildItems()
            }

            is MarketFilter -> {
                when (action) {
                    MarketFilter.RECENT -> {
                        sendEvent(MarketSingleton.INSTANCE)
                    }

                    MarketFilter.DEFAULT -> {
                        deps.marketItemsStore.syncSelection()
                    }

                    MarketFilter.FEATURED -> {
                        sendEvent(
                            NavigateToSectionEffect(
                                MarketplaceSection.Coins,
                            ),
                        )
                    }

                    MarketFilter.RARE -> {
                        sendEvent(
                            NavigateToSectionEffect(
                                MarketplaceSection.Money,
                            ),
                        )
                    }

                    MarketFilter.POPULAR -> {
                        // Requests the next page of the visible filter; ignored while loading or
                        // once no pages remain.
                        load(publicState.value.filter)
                    }
                }
            }
        }
    }

    /**
     * Builds the visible list from the current filter's cached pages. Each item takes the user
     * data of the loader item with the same id, with isActivated true when that id is owned; with
     * no loader entry, user is null.
     */
    private fun rebuildItems() {
        var built = itemsByFilter.get(publicState.value.filter)
            .orEmpty()
            .map { item ->
                    CustomizationModel(
                        id = item.id,
                        title = item.title,
                        market = item.copy(
                            user = itemsById.get(item.id)?.user?.let { usr ->
                                usr.copy(isActivated = ownedIds.contains(item.id))
                            },
                        ),
                    )
            }
        // Flag titles must be non-empty, since first() throws otherwise; groups keep the order
        // their letters first appear.
        if (category == MarketCategoryType.FLAG) {
            // Group flags by first letter and pad each group to a multiple of three
            built = built
                .groupBy { model -> model.title.first().toString().lowercase() }
                .flatMap { (letter, models) ->
                    if (models.size % 3 != 0) {
                        // Pads to the next multiple of three: a group of 4 gives 4 % 3 = 1, range
                        // 1..2, two placeholders, 6 rows. Placeholders have a random id, the
                        // letter as title and no market item.
                        models + (1..3 - models.size % 3).map { CustomizationModel(Random.nextInt(), letter, null) }
                    } else {
                        models
                    }
                }
        }
        // Replaces the whole list in state.
        updateState { it.copy(list = built) }
    }

    companion object {
        /**
         * Tab 1 opens Purchases; a missing or any other tab opens All, so tab 2 gives All.
         */
        fun initialFilter(handle: SavedStateHandle): CustomizationFilter {
            val tab = handle.get<Int>("tab")
            return if (tab == null || tab != 1) CustomizationFilter.All else CustomizationFilter.Purchases
        }
    }
}
