/*
 * Loads decoration groups for a profile screen and keeps them, with the equipped avatar image and
 * display name, in one state flow. Three collectors started at construction re-run the load when
 * settings emit a reload or filters change, and refresh avatar and name on every inventory
 * emission. Each load fetches the profile, decorations and market items on the IO dispatcher, then
 * puts items into one group per decoration by matching ids. The saved "filter" flag picks which
 * decoration kinds are kept and whether avatars are merged into the items.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.decoration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import data.Cache
import data.MarketRepository
import data.ProfileRepository
import data.SettingsStore
import events.FilterEvent
import filters.FilterRepository
import grouping.GroupedItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.MarketItemStatus
import models.SettingsEvent
import streams.InventoryStream
import wm.a_2

class DecorationViewModel(
    savedStateHandle: SavedStateHandle,
    private val coroutineScope: CoroutineScope,
    private val marketRepository: MarketRepository,
    private val decorationRepository: MarketRepository,
    private val profileRepository: ProfileRepository,
    private val settingsStore: SettingsStore,
    private val filterRepository: FilterRepository,
    cache: Cache,
    errorHandler: ErrorHandler,
    private val avatarRepository: MarketRepository,
    private val inventoryStream: InventoryStream,
) : BaseViewModel() {

    data class State(
        val list: List<GroupedItems.Group> = emptyList(),
        val loading: Boolean = false,
        val avatar: String? = null,
        val displayName: String = "",
    )

    /**
     * The "filter" entry must be present in the saved state; if it is missing, the non-null
     * assertion throws during construction.
     */
    private val showFilter: Boolean =
        savedStateHandle.get<Boolean>("filter")!!

    init {
        // Allocated but never used
        ArrayList<Any>()
        ArrayList<Any>()
        Channel<Any>(Channel.CONFLATED)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this is set before the
     * collectors and the first load below use it.
     */
    val state = MutableStateFlow(State())

    init {
        viewModelScope.launch {
            settingsStore.reloadFlow().collect {
                if (it is SettingsEvent.Reload) {
                    loadDecoration()
                }
            }
        }
        viewModelScope.launch {
            filterRepository.event().collect { event ->
                if (event is FilterEvent.Changed) {
                    loadDecoration()
                }
            }
        }
        viewModelScope.launch {
            // The avatar is the image of the first AVATAR item marked in use; when none is in use,
            // the profile image is used instead.
            inventoryStream.flow().collect { inventory ->
                val avatar =
                    inventory.items.firstOrNull { it.meta.kind == MarketItemStatus.Kind.AVATAR && it.inUse }
                        ?.image
                        ?: inventory.profile.image
                a_2.a.a("avatar ${inventory.items.firstOrNull { it.meta.kind == MarketItemStatus.Kind.AVATAR }}")
                state.update {
                    it.copy(
                        avatar = avatar, displayName = inventory.profile.top10name
                    )
                }
            }
        }
        loadDecoration()
    }

    /**
     * Each call launches its own coroutine, so overlapping calls (a reload and a filter change
     * together) run side by side and whichever finishes last sets the list.
     */
    fun loadDecoration() {
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            val loadResult = runCatching {
                withContext(Dispatchers.IO) {
                    val profile = profileRepository.profile()
                    val decorationIds = decorationRepository.decorations(null)
                    val decorations = decorationIds.filter {
                        // When showFilter is true, only kinds in filterKinds stay; when false,
                        // only kinds outside it stay.
                        showFilter == (it.kind in MarketItemStatus.filterKinds)
                    }.filter {
                        // Drops any decoration whose id equals the profile's id.
                        it.id != profile.id
                    }
                    val marketNames = decorations.map { it.kind.name }
                    val avatarIds = decorations.map { it.id }
                    val items = marketRepository.api.fetchItems(marketNames).let { rawItems ->
                        if (showFilter) {
                            rawItems
                        } else {
                            // Avatars whose id already appears among the raw items are skipped so
                            // that no id is added twice; the remaining avatars are placed before
                            // the raw items.
                            val avatars = avatarRepository.api.fetchAvatars(avatarIds)
                                .filter { avatar -> rawItems.none { it.id == avatar.id } }
                            avatars + rawItems
                        }
                    }
                    // Items whose meta.id matches no decoration are dropped, and matches are
                    // appended in fetch order. Example: decorations A and B with items whose ids
                    // are A, C, A give A two items and leave B empty.
                    decorations.map { dec -> GroupedItems.Group(dec, emptyList()) }.toMutableList().also { groups ->
                        items.forEach { item ->
                            val idx = groups.indexOfFirst { it.item.id == item.meta.id }
                            if (idx >= 0) {
                                val group = groups[idx]
                                groups[idx] = group.copy(items = group.items + item)
                            }
                        }
                    }
                }
            }
            // On success the list is replaced and loading is cleared in one atomic update.
            loadResult.getOrNull()?.let { groups ->
                state.update {
                    it.copy(list = groups, loading = false)
                }
                groups.flatMap { it.items }
            }
            // On failure the previous list stays and only the loading flag is cleared.
            loadResult.exceptionOrNull()?.let {
                a_2.a.d(it)
                state.update { it.copy(loading = false) }
            }
        }
    }

    companion object
}
