package changelog

import android.view.View
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import ui.binding.ChangelogFragmentBinding

/**
 * The changelog dialog's buttons (the lost click lambda): 0 next and 1 prev page the list down and up by its height,
 * 2 close dismisses the dialog.
 */
class ChangelogClickListener(private val fragment: ChangelogDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val list = (fragment.binding as ChangelogFragmentBinding).recyclerView
        when (kind) {
            0 -> list.smoothScrollBy(0, list.height)
            1 -> list.smoothScrollBy(0, -list.height)
            else -> fragment.dismiss()
        }
    }
}
