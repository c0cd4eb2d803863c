/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved owner,
 * with kind selecting which one. owner.value is read on each call, so the Lazy initializes its
 * owner on the first invoke.
 */
package app.deals

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    val owner: Lazy<*>,
    val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Even kinds up to 28 yield the store, all others the creation extras
        return when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                (owner.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = owner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                // Owners that lack a default factory get CreationExtras.Empty.
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
