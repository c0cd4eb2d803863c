/*
 * Returns one of MainActivity's view-model objects on each invoke: the factory for types 0 and 3,
 * the store for 1 and 4, and the creation extras otherwise.
 */
package app.ads

import app.selvovo.com.presentation.main.MainActivity

class ActivityViewModelAccessor(
    private val activity: MainActivity,
    private val accessorType: Int
) : () -> Any {
    override fun invoke(): Any = when (accessorType) {
        0, 3 -> activity.defaultViewModelProviderFactory
        1, 4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
