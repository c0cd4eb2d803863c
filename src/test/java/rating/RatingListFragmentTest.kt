/*
 * Starts MainActivity after running the app initializer, adds a RatingListFragment for the GLOBAL
 * scope directly over the activity's content view, and waits until its view model has a domain and
 * has stopped loading. It then checks that the domain is global and that the enter button shows
 * the localized enter_tournament text.
 */
package rating

import android.os.Bundle
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.start.idleUntil
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's global rating tab in MainActivity: its view model from the graph loads the global rating and ends loading. */
@RunWith(RobolectricTestRunner::class)
class RatingListFragmentTest {

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theGlobalRatingLoadsOverTheGlobalDomain() {
        // The initializer is run by hand before the activity is built, as it would have run at
        // process start.
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The scope is passed as the "domain_type" serializable argument, the scope the view
        // model's domain is expected to follow.
        val screen = RatingListFragment().apply { arguments = Bundle().apply { putSerializable("domain_type", DealsScope.GLOBAL) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Both conditions are awaited together, so the assertions below run only after a domain
        // exists and loading has finished.
        idleUntil { screen.viewModel.domain != null && !screen.viewModel.state.value.loading }
        assertTrue(screen.viewModel.domain is GlobalDomain)
        assertFalse(screen.viewModel.state.value.loading)
        assertEquals(
            screen.localization.getStringByKey(StringKeys.enter_tournament),
            screen.requireView().findViewById<TextView>(R.id.btnEnterTournament).text.toString()
        )
        // Tearing the activity down through its lifecycle releases it before the next test builds
        // another.
        controller.pause().stop().destroy()
    }
}
