/*
 * Zero-argument function that reads a lazily provided ViewModelStoreOwner and, depending on kind,
 * returns either its ViewModelStore or the creation extras used when building ViewModels. The
 * owner is resolved from lazyOwner on the first invoke, and every later call reuses that same
 * owner.
 */
package eg

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // Even kinds up to 28 yield the owner's store, every other kind its creation extras.
    override fun invoke(): Any? {
        // Example: kind 4 returns the store, while kind 3, a negative kind and kind 30 all fall to
        // the extras branch.
        return when (kind) {
            0 -> lazyOwner.value.viewModelStore
            2 -> lazyOwner.value.viewModelStore
            4 -> lazyOwner.value.viewModelStore
            6 -> lazyOwner.value.viewModelStore
            8 -> lazyOwner.value.viewModelStore
            10 -> lazyOwner.value.viewModelStore
            12 -> lazyOwner.value.viewModelStore
            14 -> lazyOwner.value.viewModelStore
            16 -> lazyOwner.value.viewModelStore
            18 -> lazyOwner.value.viewModelStore
            20 -> lazyOwner.value.viewModelStore
            22 -> lazyOwner.value.viewModelStore
            24 -> lazyOwner.value.viewModelStore
            26 -> lazyOwner.value.viewModelStore
            28 -> lazyOwner.value.viewModelStore
            else -> {
                // Owners that provide a default ViewModel factory hand over their own default
                // extras. Any other owner gets CreationExtras.Empty.
                lazyOwner.value.let { storeOwner ->
                    if (storeOwner is HasDefaultViewModelProviderFactory) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
            }
        }
    }
}
