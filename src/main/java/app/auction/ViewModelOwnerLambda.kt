package app.auction

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lazyViewModel is resolved on the first invoke, not at construction.
 */
class ViewModelOwnerLambda(private val lazyViewModel: Lazy<ViewModelStoreOwner>, private val kind: Int) :
    (() -> Any) {
    override fun invoke(): Any {
        val baseStore =
            lazyViewModel.value
        // Even kinds up to 28 yield the store; every other kind yields the creation extras.
        return if (kind % 2 == 0 && kind in 0..28) {
            // Owners without a default factory get CreationExtras.Empty.
            baseStore.viewModelStore
        } else {
            (baseStore as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
