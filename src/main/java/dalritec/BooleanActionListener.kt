/*
 * Turns a nullable Boolean result into a Confirm action on the dialog's view model. Both index
 * branches behave the same, and only true triggers it.
 */
package dalritec

import app.selvovo.com.presentation.dordevo.map.take_all_rent.DalriTecDialog

class BooleanActionListener(
    private val dialog: DalriTecDialog,
    private val index: Int,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        when (index) {
            0 -> {
                // Null and false are ignored.
                if (value == true) {
                    dialog.viewModel.handleAction(AppComponents.Confirm)
                }
            }

            else -> {
                if (value == true) {
                    dialog.viewModel.handleAction(AppComponents.Confirm)
                }
            }
        }
    }
}
