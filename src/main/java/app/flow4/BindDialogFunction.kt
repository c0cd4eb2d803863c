/*
 * Keeps the binding's bind function reference as one shared value.
 */
package app.flow4

import ui.binding.IeReRentLevelsDialogBinding

object BindDialogFunction {
    val instance = IeReRentLevelsDialogBinding::bind
}
