/*
 * Turns the generated binding's bind call into a view-to-binding function, with one shared
 * instance in the companion.
 */
package zenvoro

import android.view.View
import app.selvovo.com.databinding.IeZenvoRoDialogBinding

class ZenvoRoDialogBinder : (View) -> IeZenvoRoDialogBinding {
    override fun invoke(view: View): IeZenvoRoDialogBinding =
        IeZenvoRoDialogBinding.bind(view)

    companion object {
        val binder = ZenvoRoDialogBinder()
    }
}
