package page

import android.view.View
import app.dalvolio.state.PageEvent
import app.selvovo.com.presentation.settings.page.PageFragment

/**
 * Click listener of the page screen's buttons; [kind] 0 is the back button, which asks the view
 * model to leave the screen.
 */
class PageClickListener(private val fragment: PageFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.handleEvent(PageEvent.Back)
        }
    }
}
