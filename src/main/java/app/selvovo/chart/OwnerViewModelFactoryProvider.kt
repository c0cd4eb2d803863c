/*
 * Supplies the ViewModel factory. It uses the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's
 * own default factory.
 */
package app.selvovo.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    val owner: TradingFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) {

    operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy on the first call. A safe cast that fails yields null,
        // which selects the fallback.
        val parent = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return parent?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
