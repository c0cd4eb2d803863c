/*
 * Builds a LogsFragmentBinding from an inflated root view by looking up the copy button and then
 * the list. If either child is missing, it throws an exception that names that child.
 */
package logs

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import views.ViewLookup
import com.google.android.material.button.MaterialButton
import databinding.LogsFragmentBinding

class LogsBindingFunction : (View) -> LogsFragmentBinding {
    override fun invoke(view: View): LogsFragmentBinding {
        // i holds the ID currently being looked up, so the error message names whichever child was
        // not found.
        var i = R.id.btnCopy
        val button = ViewLookup.findChild(R.id.btnCopy, view) as MaterialButton?
        if (button != null) {
            i = R.id.rvList
            val list = ViewLookup.findChild(R.id.rvList, view) as RecyclerView?
            if (list != null) {
                return LogsFragmentBinding(view as ConstraintLayout, button, list)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }
}
