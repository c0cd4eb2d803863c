package app.multiplier.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Kinds 0..28 alternate between the owner's store (even) and its default creation extras (odd);
// every other kind gives the creation extras.
class ViewModelLazyProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    /**
     * The owner is read only when the provider is invoked, not when it is constructed.
     */
    override fun invoke(): Any {
        val fragment = lazy.value
        return when (kind) {
            in 0..28 -> {
                // Even kinds such as 0, 2 or 28 give the store, and odd kinds such as 1 or 27 give
                // the extras.
                if (kind % 2 == 0) {
                    return fragment.viewModelStore
                }
                // Owners without a default factory fall back to CreationExtras.Empty.
                return (fragment as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
            }

            else -> {
                // Reached only for kinds below 0 or above 28.
                return (fragment as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }

}
