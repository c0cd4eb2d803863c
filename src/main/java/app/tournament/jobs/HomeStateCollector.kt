/*
 * Collects the flow into a HomeEventCollector, mapping mode 0 to 0 and any other mode to 1.
 */
package app.tournament.jobs

import app.selvovo.com.presentation.home.HomeFragment
import kotlinx.coroutines.flow.Flow

class HomeStateCollector(private val flow: Flow<Any?>, private val fragment: HomeFragment, private val mode: Int) {
    suspend fun collectState() {
        flow.collect(HomeEventCollector(fragment, if (mode == 0) 0 else 1))
    }

}
