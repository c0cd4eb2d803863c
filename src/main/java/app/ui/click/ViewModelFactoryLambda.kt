/*
 * Supplies the factory for a ViewModelLazy, resolving the lazy owner only when invoked, so the
 * owner is looked up on first view model access.
 */
package app.ui.click

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory and falls back to the fragment's one.
class ViewModelFactoryLambda(val fragment: AuctionBetsFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>, val kind: Int) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Both branches compute the same result, so kind does not change which factory is returned.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        when (kind) {
            0 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
