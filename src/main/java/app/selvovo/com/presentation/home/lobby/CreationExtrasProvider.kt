/*
 * Supplies the creation extras used when building a view model, taken from the lazily resolved
 * owner.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading owner.value resolves the lazy; an owner without a default factory gives
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
