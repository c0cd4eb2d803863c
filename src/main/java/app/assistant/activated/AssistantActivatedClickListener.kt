/*
 * Sends a click to the dialog fragment's view model as an AssistantActivatedAction. Both branches
 * of which make the same call, and onAction leaves the state unchanged.
 */
package app.assistant.activated

import android.view.View
import app.selvovo.com.presentation.features.assistant.activated.AssistantActivatedDialogFragment

class AssistantActivatedClickListener(
    private val fragment: AssistantActivatedDialogFragment,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> (fragment.viewModel as AssistantActivatedViewModel).onAction(AssistantActivatedAction)
            else -> (fragment.viewModel as AssistantActivatedViewModel).onAction(AssistantActivatedAction)
        }
    }

}
