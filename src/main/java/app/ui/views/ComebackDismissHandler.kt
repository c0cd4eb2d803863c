/*
 * Closes the dialog and then sends Event to its view model, but only when the flag is exactly
 * true; false or null does nothing, whatever the placement.
 */
package app.ui.views

import app.selvovo.com.presentation.comeback.ComebackRewardedDialog

class ComebackDismissHandler(private val dialog: ComebackRewardedDialog,val placement:Int) : Function1<Boolean?, Unit> {
    override operator fun invoke(dismissed: Boolean?) {
        when(placement){
            0->if (dismissed == true) {
                dialog.dismiss()
                dialog.viewModel.onEvent(Event)
            }
            else->  if (dismissed == true) {
                dialog.dismiss()
                dialog.viewModel.onEvent(Event)
            }
        }

    }
}
