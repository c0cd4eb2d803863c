/*
 * Returns a value chosen by an integer kind fixed at construction. Kinds 0, 1 and 2 resolve a
 * lazily held view model store owner and fall back to the default factory of one particular
 * fragment type. Any other kind returns the host's types, each refined by the given refiner. Owner
 * and store are untyped, so a kind that does not match their real types fails with a cast
 * exception when invoked.
 */
package app.flow4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.selvovo.com.presentation.dordevo.rentlevels.RentLevelsDialogFragment
import app.selvovo.com.presentation.splash.SplashFragment
import app.types.refiner.TypeRefiner
import app.types.refiner.TypeRefinerHost
import rating.RatingListFragment

// kinds 0..2 produce a view model factory, preferring the store owner's own default factory
class FactoryLambda(
    private val kind: Int,
    private val owner: Any,
    private val store: Any
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reading value forces the lazy owner; the fragment fallback runs only when that
                // owner does not expose a default factory.
                val local2: ViewModelStoreOwner = (store as kotlin.Lazy<ViewModelStoreOwner>).value
                val factory = (local2 as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelProviderFactory()
                if (factory != null) return factory

                val fragment = owner as RentLevelsDialogFragment
                return fragment.getDefaultViewModelProviderFactory()
            }

            1 -> {
                val local2: ViewModelStoreOwner = (store as kotlin.Lazy<ViewModelStoreOwner>).value
                val factory = (local2 as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelProviderFactory()
                if (factory != null) return factory

                val fragment = owner as RatingListFragment
                return fragment.getDefaultViewModelProviderFactory()

            }

            2 -> {
                val local2: ViewModelStoreOwner = (store as kotlin.Lazy<ViewModelStoreOwner>).value
                val factory = (local2 as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelProviderFactory()
                if (factory != null) return factory

                val fragment = owner as SplashFragment
                return fragment.getDefaultViewModelProviderFactory()
            }

            else -> {
                val holder = owner as TypeRefinerHost
                // An unset types value becomes an empty list, so this branch then returns an empty
                // list, not null.
                val types = holder.types.value.orEmpty()
                val refiner = store as TypeRefiner
                val list = types.map({ it.refine (refiner) })
                return list
            }
        }
    }
}
