/*
 * Builds the market's upgrades tab as a list of category sections held in one state flow. On
 * creation it fetches all categories, drops the recommended one and keeps the upgrade types. It
 * shows these as loading placeholders sorted by type and calls loadCategory for each. loadCategory
 * pages in items per category, using searchQueries as the page key and loadedMarketMap to send a
 * single ScrollTo for the section matching the saved-state type. A second collector listens to
 * market stream events and rewrites the matching item whenever an item changes.
 */
package app.selvovo.com.presentation.market.tab.upgrades

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import market.MarketEvent
import market.MarketItemStatus
import repository.CategoriesRepository
import repository.CategoryRepository
import app.data.MarketRepository
import repository.MarketStream
import ui.MarketListItem
import user.InfoSource
import wm.a_2

class TabUpgradesViewModel(
    savedStateHandle: SavedStateHandle,
    private val marketRepository: MarketRepository,
    private val itemsRepository: CategoriesRepository,
    private val marketStream: MarketStream,
    private val categoryRepository: CategoryRepository,
    private val infoSource: InfoSource,
) : BaseViewModel() {
    /**
     * One-shot messages for the view, delivered through scrollEvents.
     */
    sealed class Event {
        class ScrollTo(val position: Int) : Event()
        class ItemUpdate(val item: MarketItem, val selected: Boolean) : Event()
    }

    /**
     * Throws if the "type" argument is missing from the saved state; this type picks the section
     * the list scrolls to once it has loaded.
     */
    val type = savedStateHandle.get<MarketItemStatus.Type>("type")!!
    /**
     * Conflated, so if the view has not read a pending event yet, a newer one replaces it and only
     * the latest scroll target arrives.
     */
    val scrollEvents = Channel<Event>(Channel.CONFLATED)

    private val state = MutableStateFlow(UiState())

    /**
     * Keyed by category id, this holds the nextKey of the last page loaded for that category; an
     * absent or null entry means the first page is requested.
     */
    val searchQueries = hashMapOf<Int, String?>()
    /**
     * A category id is absent until its first successful load and is then set to false; that
     * absence lets the scroll event fire only once per category.
     */
    val loadedMarketMap = hashMapOf<Int, Boolean>()

    init {
        a_2.a.k(SCROLL_TYPE_TAG)
        a_2.a.a("init scrollToType $type")
        viewModelScope.launch {
            runCatching {
                val recommend = categoryRepository.getCategory()
                val marketCategories = itemsRepository.getCategories(null)
                // The recommended category is removed by id, so it never appears among the upgrade
                // sections.
                marketCategories.filterNot { category -> category.id == recommend.id }
            }.onSuccess { notRecommend ->
                val upgradeCategories = notRecommend.filter { MarketItemStatus.upgradeTypes.contains(it.type) }
                // Each call launches its own coroutine, so a result can arrive before or after the
                // placeholders below are stored; loadCategory appends a section when its category
                // is not yet listed.
                upgradeCategories.forEach { loadCategory(it) }
                val sortedList = upgradeCategories
                    .map { MarketListItem.Category(it, emptyList(), isPaging = true, isLoading = true) }
                    .sortedWith(compareBy<MarketListItem.Category> { it.category.type })
                state.update { it.copy(list = sortedList) }
            }.onFailure { e ->
                state.update { it.copy(loadingMarket = false) }
                a_2.a.d(e)
            }
        }

        viewModelScope.launch {
            marketStream
                .events()
                .collect { message ->
                    if (message is MarketEvent.ItemChanged) {
                        // Reads the current user once per event to find the selected avatar.
                        val userInfo = infoSource.userInfo().first()
                        val newList = state.value.list.map { categoryItem ->
                            val newItems = categoryItem.items.map { marketItem ->
                                if (marketItem.id == message.item.id) {
                                    // The changed item is matched by id in every section and given
                                    // a new inventory entry built from an empty string and false.
                                    marketItem.copy(inventoryItem = MarketItem.InventoryItem("", false))
                                } else marketItem
                            }
                            // Recomputed per section, so every section gets the same avatarId, or
                            // null when there is no user or no selected avatar.
                            val avatarMarket = userInfo
                                ?.inventory
                                ?.firstOrNull { it.isSelected && it.category.type == MarketItemStatus.Type.AVATAR }
                            categoryItem.copy(items = newItems, avatarId = avatarMarket?.image)
                        }
                        // Flipping test makes the state differ so it is emitted again
                        state.update { it.copy(list = newList, test = !state.value.test) }
                    }
                }
        }
    }

    fun loadCategory(category: MarketItemStatus) {
        // Marks the section as loading; if the category is not listed yet, nothing changes.
        state.update { state ->
            val newList = state.list.map { categoryModel ->
                if (categoryModel.category.id == category.id) {
                    categoryModel.copy(isLoading = true)
                } else categoryModel
            }
            state.copy(list = newList)
        }
        viewModelScope.launch {
            runCatching {
                // Passes the stored page key. For example, the first call for id 5 sends null, a
                // nextKey of "k" is stored at the end of a successful load, and the next call
                // sends "k" and appends that page.
                marketRepository.loadItems(category, searchQueries[category.id], null, true)
            }.onSuccess { marketResponse ->
                val userInfo = infoSource.userInfo().first()
                a_2.a.k("TabUpgradesViewModel")
                a_2.a.a("category: ${category.name} ${marketResponse.items.size}")

                // A category missing from the list gets a new section with the selected avatar; a
                // listed one has the page appended below.
                if (state.value.list.none { it.category.id == category.id }) {
                    val currentList = state.value.list
                    val avatarMarket = userInfo
                        ?.inventory
                        ?.firstOrNull { it.isSelected && it.category.type == MarketItemStatus.Type.AVATAR }
                    val newItem = MarketListItem.Category(
                        category,
                        marketResponse.items,
                        marketResponse.isPaging,
                        false,
                        avatarMarket?.image,
                    )
                    val categoryModel = currentList + listOf(newItem)
                    state.update {
                        it.copy(
                            list = categoryModel.sortedWith(compareBy<MarketListItem.Category> { item -> item.category.type }),
                            loadingMarket = false,
                        )
                    }
                } else {
                    val newList = state.value.list.map { categoryModel ->
                        if (categoryModel.category.id == category.id) {
                            // Items are appended rather than replaced, while isPaging is taken
                            // from the latest response.
                            categoryModel.copy(
                                items = categoryModel.items + marketResponse.items,
                                isPaging = marketResponse.isPaging,
                                isLoading = false,
                            )
                        } else categoryModel
                    }
                    state.update {
                        it.copy(
                            list = newList.sortedWith(compareBy<MarketListItem.Category> { item -> item.category.type }),
                            loadingMarket = false,
                        )
                    }
                }

                // Scrolls only to the section whose type matches the requested one, and only on
                // its first successful load.
                if (category.type == type && loadedMarketMap[category.id] == null) {
                    // indexOfFirst gives -1 when no section has this type.
                    val index = state.value.list.indexOfFirst { it.category.type == category.type }
                    a_2.a.k(SCROLL_TYPE_TAG)
                    a_2.a.a("scrollToType $type $index")
                    scrollEvents.send(Event.ScrollTo(index))
                }
                loadedMarketMap[category.id] = false
                searchQueries[category.id] = marketResponse.nextKey
            }.onFailure { e ->
                state.update { current ->
                    val newList = current.list.map { categoryModel ->
                        if (categoryModel.category.id == category.id) {
                            // On failure the section stops loading but keeps its items and page
                            // key, so a later call asks for the same page again.
                            categoryModel.copy(isLoading = false)
                        } else categoryModel
                    }
                    current.copy(list = newList, loadingMarket = false)
                }
                a_2.a.d(e)
            }
        }
    }

    /**
     * loadingMarket starts true and is cleared after a load result or a failure.
     */
    data class UiState(
        val loadingMarket: Boolean = true,
        val list: List<MarketListItem.Category> = emptyList(),
        val test: Boolean = false,
    )

    companion object {
        private const val SCROLL_TYPE_TAG = "SCROLLTYPEMARKET"
    }
}
