/*
 * Each time the fragment's view lifecycle reaches STARTED, the receiver flow is collected into a
 * fresh DailyBonusCollector, and that collection is cancelled when the lifecycle drops below
 * STARTED.
 */
package app.bonus.daily

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.launchCollector(fragment: DailyBonusesFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect(DailyBonusCollector(fragment))
    }
}
