/*
 * Builds the next marketplace state: loading ends, and the shared cache map is merged onto the
 * groups read from the view model's current public state.
 */
package marketplace

import kotlin.jvm.internal.Ref
import app.marketplace.set.MarketplaceEntry

class CacheEntryUpdater(
    private val viewModel: MarketplaceViewModel,
    private val cacheRef: Ref.ObjectRef<Map<String, MarketplaceEntry?>>,
    private val kind: Int,
) : Function1<MarketplaceState, MarketplaceState>
{
    override operator fun invoke(state: MarketplaceState): MarketplaceState {
        return state.copy(loading = false, groups = viewModel.publicState.value.groups + cacheRef.element)
    }
}
