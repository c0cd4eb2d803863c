/*
 * Builds the item rows for one customization category screen, with the category type read from the
 * saved state. init subscribes to marketplace selection and events, owned ids and the balance,
 * then starts a load for every section. Each load stores that section's page in itemsByCategory
 * and merges its id map into itemsById. rebuildSectionItems then turns the selected section's
 * items into rows, pricing each from the merged map and ownership, and for FLAG pads the grouped
 * rows. Per-section flags keep at most one load in flight per section.
 */
package app.selvovo.com.presentation.customization

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import customizationdeps.CustomizationDeps
import customizationui.CustomizationAction
import customizationui.CustomizationEvent
import customizationui.CustomizationRow
import customizationui.CustomizationSection
import customizationui.CustomizationState
import idgen.IdGenerator
import itemdata.ItemRarity
import kotlin.text.z_2
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import paging.ItemPage
import viewmodel.BaseViewModel

class CustomizationViewModel(
    val deps: CustomizationDeps,
) : BaseViewModel<CustomizationState, CustomizationEvent>(
    CustomizationState(
        loading = false,
        rows = emptyList(),
        section = CustomizationSection.All,
        type = deps.savedStateHandle.get<MarketCategoryType>("type")!!,
        visibleRows = emptyMap(),
        coins = 0L,
        money = 0L,
    ),
) {

    /**
     * The "type" key must be in the saved state; the non-null assertion throws if it is absent.
     */
    val categoryType = deps.savedStateHandle.get<MarketCategoryType>("type")!!

    /**
     * Holds the last loaded page per section; rebuildSectionItems reads only the entry for the
     * selected section.
     */
    val itemsByCategory = LinkedHashMap<CustomizationSection, List<MarketItem>>()

    /**
     * Id lookup merged across all sections, used for prices and pushed to state as visibleRows.
     */
    var itemsById = emptyMap<Int, MarketItem>()

    var ownedIds = emptyList<Int>()

    val sectionSearch = LinkedHashMap<CustomizationSection, String>()

    /**
     * Set before a load's coroutine starts and cleared after its results are stored.
     */
    val sectionLoading = LinkedHashMap<CustomizationSection, Boolean>()

    val sectionHasMore = LinkedHashMap<CustomizationSection, Boolean>()

    init {
        deps.marketplace.selectionFlow.asStateFlow().onEach {
            rebuildSectionItems()
        }.launchIn(viewModelScope)
        deps.marketplace.eventFlow.asSharedFlow().onEach {
            rebuildSectionItems()
        }.launchIn(viewModelScope)
        // ownedIds is replaced before the rebuild so ownership is current in the new rows.
        deps.inventory.ownedFlow.asStateFlow().onEach { ids ->
            ownedIds = ids
            rebuildSectionItems()
        }.launchIn(viewModelScope)
        deps.profile.balanceFlow.asStateFlow().onEach { balance ->
            updateState { it.copy(coins = balance.coins, money = balance.gems) }
        }.launchIn(viewModelScope)
        // Loads every section at construction, not only the selected one, so switching sections
        // can show stored lists.
        CustomizationSection.values().forEach { loadSection(it) }
    }

    suspend fun loadFilteredItems(
        query: String?,
    ): Pair<ItemPage, Map<Int, MarketItem>> {
        // Two steps: the category service gives the raw page for the query, and its ids are then
        // passed as lib to a COMMON search in the same category.
        val raw = deps.categoryService.load(categoryType, query)
        val ids = raw.items.map { it.id }
        val categories = listOf(categoryType)
        val less = deps.itemService.searchItems(
            categories = categories,
            lib = ids,
            rarity = ItemRarity.COMMON,
        )
        val lessById = less.items.associateBy { it.id }
        // Keeps only COMMON items that the service also returned. For example, if the raw ids are
        // 1, 2 and 3 and the service returns 2, the result keeps 2. The returned map then
        // holds only item 2.
        val filtered = raw.items.filter {
            it.rarity == ItemRarity.COMMON && lessById.containsKey(it.id)
        }
        Logger.log("raw: ${raw.items.size}")
        Logger.log("filtered: ${filtered.size}")
        val names = filtered.map { it.name }
        Logger.log("filtered names: $names")
        return raw.copy(items = filtered) to lessById
    }

    /**
     * This and searchRareItems differ only in rarity; each returns the service page with the same
     * items keyed by id.
     */
    suspend fun searchCommonItems(query: String?): Pair<ItemPage, Map<Int, MarketItem>> {
        val categories = listOf(categoryType)
        val raw = deps.itemService.searchItems(
            categories = categories,
            rarity = ItemRarity.COMMON,
            query = query,
        )
        val rawById = raw.items.associateBy { it.id }
        return raw to rawById
    }

    suspend fun searchRareItems(query: String?): Pair<ItemPage, Map<Int, MarketItem>> {
        val categories = listOf(categoryType)
        val raw = deps.itemService.searchItems(
            categories = categories,
            rarity = ItemRarity.RARE,
            query = query,
        )
        val rawById = raw.items.associateBy { it.id }
        return raw to rawById
    }

    fun loadSection(section: CustomizationSection) {
        // A missing map entry counts as neither loading nor exhausted, so a section's first load
        // always proceeds.
        if (sectionLoading[section] == true) return
        if (sectionHasMore[section] == false) return
        sectionLoading[section] = true
        val search = sectionSearch[section]
        viewModelScope.launch {
            // All uses the two-step filtered load, Rare the RARE search, and every other section
            // the COMMON search.
            val (page, loadedById) = when (section) {
                CustomizationSection.All -> loadFilteredItems(search)
                CustomizationSection.Rare -> searchRareItems(search)
                else -> searchCommonItems(search)
            }
            // Each load replaces the section's list. In the
            // merged id map, later entries win.
            itemsByCategory[section] = page.items
            itemsById = itemsById + loadedById
            sectionLoading[section] = false
            rebuildSectionItems()
        }
    }

    fun handleAction(action: CustomizationAction) {
        when (action) {
            CustomizationAction.BackPressed -> deps.marketplace.close()

            CustomizationAction.Close -> dispatch(CustomizationEvent.Dismiss)

            // Reload reloads only the selected section and is ignored while that section's load is
            // running.
            CustomizationAction.Reload -> loadSection(store.state.value.section)

            CustomizationAction.OpenCoins -> dispatch(CustomizationEvent.OpenMarketplace(MarketplaceSection.Coins))

            CustomizationAction.OpenMoney -> dispatch(CustomizationEvent.OpenMarketplace(MarketplaceSection.Money))

            is CustomizationAction.ItemClicked -> when {
                // Items without a price show details on this screen; priced items go to
                // marketplace.openItem.
                action.item.price == null -> dispatch(CustomizationEvent.ShowDetails(action.item))
                else -> deps.marketplace.openItem(action.item)
            }

            is CustomizationAction.SectionSelected -> {
                val section = action.section
                // No load starts here: rows are rebuilt from the list already stored for the
                // section, which stays empty until its load finishes.
                updateState { it.copy(section = section) }
                rebuildSectionItems()
            }

            else -> Unit
        }
    }

    fun rebuildSectionItems() {
        var rows =
            itemsByCategory[store.state.value.section].orEmpty().map { item ->
                val isOwned = item.id in ownedIds
                // The price comes from the merged map, not from the row item; an item missing
                // there gets a null price, and withOwned applies only when a base price exists.
                val base = itemsById[item.id]?.price
                val price = base?.withOwned(isOwned)
                val withPrice = item.withPrice(price)
                CustomizationRow(
                    id = withPrice.id,
                    name = withPrice.name,
                    data = withPrice,
                )
            }

        if (categoryType == MarketCategoryType.FLAG) {
            // Flags are grouped by key and each group is padded with empty rows to a multiple of three.
            val grouped = rows.groupByTo(LinkedHashMap()) { z_2.W(it.name).toString().lowercase() }
            rows = buildList {
                grouped.forEach { (key, group) ->
                    if (group.size % 3 != 0) {
                        // For example, a group of 4 rows gives 4 % 3 = 1, so 2 empty rows are
                        // added; a group of 6 gets none.
                        val missing = 3 - (group.size % 3)
                        val filled = buildList {
                            repeat(missing) {
                                // Padding rows have null data, take the group key as their name
                                // and get a fresh id from IdGenerator.
                                add(
                                    CustomizationRow(
                                        id = IdGenerator.next(),
                                        name = key,
                                        data = null,
                                    ),
                                )
                            }
                        }
                        // Padding goes before the group's items, so each group's blank cells come
                        // first.
                        addAll(filled + group)
                    } else {
                        addAll(group)
                    }
                }
            }
        }

        // Rows and the whole merged itemsById map are pushed in one state update.
        updateState { it.copy(rows = rows, visibleRows = itemsById) }
    }
}
