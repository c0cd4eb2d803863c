/*
 * Supplies either a view model store or creation extras from an owner that is resolved lazily.
 */
package language

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<*>,
    private val kind: Int,
): Function0<Any> {
    override operator fun invoke(): Any {
        val owner = viewModelLazy.value as ViewModelStoreOwner
        return when {
            // An even kind from 0 to 28 returns the store; for example, 3 or 30 gives the extras,
            // or Empty when the owner has no default factory.
            kind >= 0 && kind % 2 == 0 && kind <= 28 -> owner.viewModelStore
            else ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
    }
}
