/*
 * Adds DevFragment straight to a plain FragmentActivity, with no navigation or server, and checks
 * that the inflated ray animation view is the same instance its binding exposes.
 */
package app.selvovo.com.presentation.dev

import androidx.fragment.app.FragmentActivity
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.view.BeamAnimateImageView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevFragmentTest {

    @Test
    fun showsTheRayAnimationThroughItsBinding() {
        Initializer().create(RuntimeEnvironment.getApplication()) // as androidx.startup does at process start
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DevFragment()
        // commitNow runs the transaction synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val ray = fragment.requireView().findViewById<BeamAnimateImageView>(R.id.rayAnimation)
        // assertSame checks identity, so a binding inflated separately from the fragment's view
        // would fail.
        assertSame(ray, fragment.binding.rayAnimation)
    }
}
