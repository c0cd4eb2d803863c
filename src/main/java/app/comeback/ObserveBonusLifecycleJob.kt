/*
 * Collects the flow through collectBonusState only while the fragment's view lifecycle is at least
 * STARTED, and starts again each time it returns to STARTED.
 */
package app.comeback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.observeBonusLifecycle(
    bonusFragment: ComebackBonusFragment,
    comebackBonusCollector: Int,
) {
    bonusFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBonusState(bonusFragment, comebackBonusCollector)
    }
}
