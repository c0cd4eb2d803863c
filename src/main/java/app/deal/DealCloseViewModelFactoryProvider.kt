/*
 * Supplies the ViewModel factory on demand. It prefers the store owner's default factory and falls
 * back to the fragment's default factory when the owner has none.
 */
package app.deal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.deals.close.DealCloseFragment

internal class DealCloseViewModelFactoryProvider(private val fragment: DealCloseFragment, private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initialises the lazy owner on the first call.
        val value = owner.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        if (value is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            // A null factory from the owner also falls through to the fragment's factory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
