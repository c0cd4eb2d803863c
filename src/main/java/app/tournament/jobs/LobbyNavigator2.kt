/*
 * Holds at most one pending tab navigation request plus the currently shown tab. navigate stamps
 * each request with a fresh nonce, and requestFlow exposes the same flow, so a consumer must reset
 * it to null before another request can land.
 */
package app.tournament.jobs

import android.os.Bundle
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow

object LobbyNavigator2 {
    @JvmField
    internal val nonceCounter = AtomicLong()
    private val requests: MutableStateFlow<NavigationRequest?> = MutableStateFlow(null)
    val requestFlow: MutableStateFlow<NavigationRequest?> = requests
    val currentTab: MutableStateFlow<CalnoTixEvent> = MutableStateFlow(CalnoTixEvent.LOBBY)

    // Only posted while no other request is pending
    @JvmStatic
    fun navigate(tab: CalnoTixEvent, args: Bundle? = null) {
        // incrementAndGet runs before the compare, so a dropped request still uses up a nonce and
        // numbers can skip.
        requests.compareAndSet(
            expect = null,
            update = NavigationRequest(
                tab = tab,
                args = args,
                nonce = nonceCounter.incrementAndGet()
            )
        )
    }
}
