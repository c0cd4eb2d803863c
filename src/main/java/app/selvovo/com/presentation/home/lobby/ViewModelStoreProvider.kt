/*
 * Returns the fragment from the provider as the view model store owner.
 */
package app.selvovo.com.presentation.home.lobby

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}
