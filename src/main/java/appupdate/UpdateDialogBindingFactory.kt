/*
 * Holds a reference to UpdateAppDialogFragmentBinding's bind function for reuse.
 */
package appupdate

import ui.binding.UpdateAppDialogFragmentBinding

internal object UpdateDialogBindingFactory {
    val BINDING_FACTORY = UpdateAppDialogFragmentBinding::bind
}
