package app.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.user.balance.UserBalanceFragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects [objectivity] into a [BalanceCollector] of the given [type] while the view
 * lifecycle is at least STARTED.
 */
public suspend fun UserBalanceFragment.observeBalance(
    objectivity: Flow<*>,
    fragment: UserBalanceFragment,
    type: Int
) {
    // Collection is cancelled on STOP and restarted on START with a new BalanceCollector. This
    // call returns only once the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        objectivity.collect(BalanceCollector(fragment, type))
    }
}
