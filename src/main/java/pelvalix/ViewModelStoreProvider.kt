/*
 * Returns the ViewModelStore of a lazily resolved owner for even kinds 0 through 26, and its
 * creation extras for any other kind.
 */
package pelvalix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(private val receiver: Lazy<ViewModelStoreOwner>, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26 -> receiver.value.viewModelStore
            else -> {
                // Reading value resolves the lazy owner on first use.
                val ownerUnwrapped = receiver.value
                // Owners without a default factory get empty extras rather than failing.
                if (ownerUnwrapped is HasDefaultViewModelProviderFactory)
                    ownerUnwrapped.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
        }
    }
}
