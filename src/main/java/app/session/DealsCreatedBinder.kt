/*
 * Exposes DealsCreatedDialogFragmentBinding.bind as a plain (View) -> binding function for an
 * already-inflated root view.
 */
package app.session

import android.view.View
import ui.binding.DealsCreatedDialogFragmentBinding

object DealsCreatedBinder: (View) -> DealsCreatedDialogFragmentBinding {

    override fun invoke(root: View): DealsCreatedDialogFragmentBinding {
        return DealsCreatedDialogFragmentBinding.bind(root)
    }
}
