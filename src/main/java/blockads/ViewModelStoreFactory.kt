/*
 * Zero-argument callback that reads a lazily obtained owner and returns one of two things used for
 * view-model lookup, chosen by index: the owner's ViewModelStore or its default CreationExtras.
 * Reading ownerLazy.value forces the owner on the first call, and later calls reuse that same
 * instance.
 */
package blockads

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even indices return the owner's ViewModelStore, odd ones its default creation extras.
class ViewModelStoreFactory(
    val ownerLazy: Lazy<*>,
    val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The result is typed Any?, so a caller must cast it to ViewModelStore or CreationExtras to
     * match the index it chose.
     */
    override fun invoke(): Any? {
        // Example: index 7 is odd and gives the owner's creation extras, while index 12 gives its
        // store.
        return when (index) {
            // Store branches use a hard cast, so an owner that is not a ViewModelStoreOwner throws
            // ClassCastException.
            0 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            // Extras branches use a safe cast, so an owner without a default factory yields
            // CreationExtras.Empty.
            1 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // 28 is the last explicit index; any index above it, and any negative one, falls to
            // else and returns extras, so an even index of 30 or more also returns extras.
            28 -> (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
