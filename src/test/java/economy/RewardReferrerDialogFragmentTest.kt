package economy

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics2.Initializer
import app.coroutines2.InAppMessageManager
import app.reward.referrer.RewardReferrerViewModel
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referrer-reward dialog shows the bonus that it was opened with and closes on its button. */
@RunWith(RobolectricTestRunner::class)
class RewardReferrerDialogFragmentTest {

    @Test
    fun showsTheBonusAndClosesOnItsButton() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is RewardReferrerDialogFragment) {
                    f.localization = LocalizationManager(context, Json)
                    f.inAppMessageController = InAppMessageManager(CoroutineScope(Dispatchers.Main))
                }
            }
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is RewardReferrerDialogFragment) {
                    val factory = viewModelFactory { initializer { RewardReferrerViewModel(createSavedStateHandle()) } }
                    ViewModelProvider(f.viewModelStore, factory, f.defaultViewModelCreationExtras)[RewardReferrerViewModel::class.java]
                }
            }
        }, true)
        val dialog = RewardReferrerDialogFragment().apply { arguments = bundleOf("money" to 750) }
        dialog.show(activity.supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("750", view.findViewById<TextView>(R.id.body).text.toString())
        view.findViewById<TextView>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("reward") == null)
    }
}
