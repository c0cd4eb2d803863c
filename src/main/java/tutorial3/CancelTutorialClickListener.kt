/*
 * Handles clicks in CancelTutorialDialog. Modes 0 and 1 pop the dialog's navigation back stack,
 * and any other mode launches a suspend task for the dialog.
 */
package tutorial3

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.presentation.home.trading.tutorial.cancel.CancelTutorialDialog
import androidx.navigation.fragment.NavHostFragment
import coroutines.CoroutineLauncher
import app.functions.SuspendTaskBody

class CancelTutorialClickListener(private val dialog: CancelTutorialDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                NavHostFragment.findNavController(dialog).popBackStack()
            }

            1 -> {
                NavHostFragment.findNavController(dialog).popBackStack()
            }

            else -> {
                val fragment: Fragment = dialog
                // Runs in the view's lifecycleScope, so the task is cancelled when the dialog's
                // view is destroyed. viewLifecycleOwner throws if there is no view at click time.
                CoroutineLauncher.launch(fragment.viewLifecycleOwner.lifecycleScope, null, null, SuspendTaskBody(fragment, null, 16), 3)
            }
        }
    }
}
