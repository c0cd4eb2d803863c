/*
 * Turns an inflated dialog view into its generated view binding, as a function value.
 */
package app.dordevo.dialog

import android.view.View
import databinding.IeOpenedContinentDialogBinding

val ContinentDialogBinder: (View) -> IeOpenedContinentDialogBinding = IeOpenedContinentDialogBinding::bind
