/*
 * Keeps a product list state in step with a repository stream and with network connection changes.
 * Construction starts three coroutines: one reacts to connection state, one turns debounced
 * product emissions into state plus two cached lists, and one asks the sync source to refresh
 * while discarding any failure. On reconnect a fresh sync snapshot is applied before Done is
 * signalled; on disconnect Done is signalled at once.
 */
package app.selvovo.com.presentation.customization

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import e4.AppServices
import g3.ProductInfo
import i4.SettingsStore
import i4.SyncController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l3.ConnectionState
import n3.MarketItemStatus
import p4.MarketRepository
import q2.BaseViewModel
import q2.ErrorHandler
import t2.SyncSource

class OldCustomizationViewModel(
    private val repository: MarketRepository,
    private val settings: SettingsStore,
    private val services: AppServices,
    private val sync: SyncController,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {
    /**
     * Conflated, so trySend never suspends and only the latest unread Done is kept.
     */
    private val events = Channel<Event>(Channel.CONFLATED)
    private val _state = MutableStateFlow(State())
    private val _favorites = mutableListOf<MarketItem>()
    private val _profiles = arrayListOf<MarketItem>()
    init {
        viewModelScope.launch {
            services.network.hub.connectionState.collect {
                when (it) {
                    ConnectionState.Disconnected -> handleDisconnection()
                    ConnectionState.Connected -> handleConnection()
                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            // Loading is raised before the first emission, so the state shows loading until data
            // or an error arrives.
            _state.update { it.copy(loading = true) }
            // An emission passes only after 300 ms with no newer one; after an error the catch
            // ends the stream, so no later updates arrive.
            repository.watchProducts().debounce(300).catch {
                errorHandler.handle(it)
                _state.update { state -> state.copy(loading = false) }
            }.collect { result ->
                _favorites.clear()
                // Refilled on every emission, so the list never mixes items from two emissions.
                _favorites += result.items.map { item -> item.copy() }
                _profiles.clear()
                // Only shown emoticon items
                _profiles += _favorites.filter { item ->
                    item.badge?.isShown == true && item.status.type == MarketItemStatus.Type.EMOTICON
                }
                _state.update { it.copy(products = result.items, info = result.info, loading = false) }
            }
        }
        viewModelScope.launch {
            runCatching { sync.source.refresh() }
        }
    }
    private fun handleDisconnection() {
        events.trySend(Event.Done)
    }
    private suspend fun reloadProducts(snapshot: SyncSource.SyncSnapshot) {
        sync.apply(snapshot)
        events.trySend(Event.Done)
    }
    private fun handleConnection() {
        viewModelScope.launch {
            // The snapshot is taken and applied in order before Done is sent.
            val settings = sync.snapshot()
            reloadProducts(settings)
        }
    }
    data class State(
        val products: List<MarketItem>? = null,
        val info: ProductInfo? = null,
        val isActive: Boolean = false,
        val loading: Boolean = true,
    )
    sealed class Event {
        object Done : Event()
    }
}
