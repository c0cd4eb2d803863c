/*
 * On each call, hands back either the owner's ViewModelStore or its default CreationExtras,
 * depending on a fixed position.
 */
package app.chart4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
    private val position: Int
) : () -> Any {
    // Even positions hand out the owner's store, all others its default creation extras
    override fun invoke(): Any {
        // Only the listed even positions, 0 to 28, return the store, so position 30 returns
        // extras. An owner without a default factory gives CreationExtras.Empty.
        return when (position) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> ownerLazy.value.viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
