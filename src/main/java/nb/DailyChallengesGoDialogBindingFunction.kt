/*
 * Exposes the view-binding bind function as a factory that turns an inflated View into its
 * binding.
 */
package nb

import android.view.View
import ui.binding.DailyChallengesGoBinding as DailyChallengesGoDialogBinding

object DailyChallengesGoDialogBindingFunction {
    val BINDING_FACTORY: (View) -> DailyChallengesGoDialogBinding = DailyChallengesGoDialogBinding::bind
}
