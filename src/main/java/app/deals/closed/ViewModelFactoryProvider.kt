/*
 * Supplies the ViewModelProvider.Factory for the details fragment. Both branches of the caseIndex
 * switch do the same thing: they read ownerLazy.value on each call and use that owner's default
 * factory when it implements HasDefaultViewModelProviderFactory. Otherwise they fall back to the
 * fragment's own default factory.
 */
package app.deals.closed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment

class ViewModelFactoryProvider(
    private val fragment: DealsClosedDetailsFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return when (caseIndex) {
            0 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
