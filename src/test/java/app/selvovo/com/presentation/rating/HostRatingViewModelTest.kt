package app.selvovo.com.presentation.rating

import androidx.lifecycle.SavedStateHandle
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rating host opens on the tab that its domain argument names, the global one by default. */
@RunWith(RobolectricTestRunner::class)
class HostRatingViewModelTest {
    private fun typeFor(vararg args: Pair<String, Any?>) =
        HostRatingViewModel(SavedStateHandle(mapOf(*args))).ratingType.value

    @Test
    fun domainArgumentPicksTheRatingTab() {
        assertEquals(DealsScope.WEEK, typeFor("domain" to WeekTournamentDomain("t-42")))
        assertEquals(DealsScope.GLOBAL, typeFor("domain" to GlobalDomain()))
        assertEquals(DealsScope.GLOBAL, typeFor())
    }
}
