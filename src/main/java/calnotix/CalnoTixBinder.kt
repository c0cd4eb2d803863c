/*
 * Wraps a dialog's root view in its generated view binding through bind and keeps no state.
 */
package calnotix

import android.view.View
import app.selvovo.com.databinding.CalnoTixDialogBinding

object CalnoTixBinder : (View) -> CalnoTixDialogBinding {
    override fun invoke(view: View): CalnoTixDialogBinding {
        return CalnoTixDialogBinding.bind(view)
    }
}
