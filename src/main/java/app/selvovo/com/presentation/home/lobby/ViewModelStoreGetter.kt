/*
 * Returns the lazily resolved owner's store, resolving the Lazy on first use.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
