package app.notifications

import android.view.View
import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import deleteaccount.DeleteAccountAction

/** The delete-account dialog's buttons (lost): [kind] 0 close and 1 no cancel, 2 yes confirms. */
class DeleteClickListener(private val fragment: DeleteAccountDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.value.onAction(if (kind == 2) DeleteAccountAction.Confirm else DeleteAccountAction.Cancel)
    }
}
