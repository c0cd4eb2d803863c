/*
 * Supplies, per kind, either the lazily resolved owner's ViewModelStore or its default
 * CreationExtras, falling back to CreationExtras.Empty when the owner has no default factory.
 */
package app.chart3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    // Even kinds supply the owner's store, all others its default creation extras.
    override fun invoke(): Any = when (kind) {
        // Only the even kinds 0 to 28 match here, so 30 or a negative even kind goes to the extras
        // branch.
        0,
        2,
        4,
        6,
        8,
        10,
        12,
        14,
        16,
        18,
        20,
        22,
        24,
        26,
        28 -> owner.value.viewModelStore

        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
