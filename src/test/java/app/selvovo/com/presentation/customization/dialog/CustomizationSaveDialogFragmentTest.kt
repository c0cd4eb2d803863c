/*
 * Shows CustomizationSaveDialogFragment directly on MainActivity's support fragment manager rather
 * than through navigation. A lifecycle callback gives the dialog its localization and its view
 * model in place of the app's injection. The test checks the title and save texts against
 * LocalizationManager's strings, then checks that a tap on save removes the dialog. The callback
 * must be registered before show, because it has to run before the dialog's own onCreate. Pending
 * transactions and the main looper are run after each step so its effect is in place before the
 * asserts.
 */
package app.selvovo.com.presentation.customization.dialog

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics2.Initializer
import app.selvovo.com.R
import app.start.tap
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecases.CustomizationUseCase

@RunWith(RobolectricTestRunner::class)
class CustomizationSaveDialogFragmentTest {

    @Test
    fun showsItsLocalizedTextsAndSaveClosesIt() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // What the app's injection does as the dialog attaches: its localization and its view model's use case.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Runs before the fragment's onCreate, so the fields are set before the dialog first
            // reads them; the false flag leaves child fragments out.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                if (f is CustomizationSaveDialogFragment) {
                    f.localization = localization
                    // Asking the dialog's own store for the model with this factory creates it
                    // there first. A later request for the same class from that store, with the
                    // default key, gets this instance, built on a new CustomizationUseCase.
                    ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = CustomizationSaveViewModel(CustomizationUseCase()) as T
                    })[CustomizationSaveViewModel::class.java]
                }
            }
        }, false)

        // The tag "save" is what the last check looks the dialog up by.
        val dialog = CustomizationSaveDialogFragment()
        dialog.show(activity.supportFragmentManager, "save")
        activity.supportFragmentManager.executePendingTransactions()
        // Idling the main looper runs the work the transaction posted, so the view and its texts
        // exist.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals(localization.getStringByKey(StringKeys.customization_not_saved), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(localization.getStringByKey(StringKeys.customization_save_and_exit), view.findViewById<TextView>(R.id.btnSave).text.toString())

        tap(view.findViewById<TextView>(R.id.btnSave))
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup shows that save removed the dialog from the manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("save"))
    }
}
