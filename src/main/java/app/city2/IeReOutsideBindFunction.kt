package app.city2

import android.view.View
import ui.binding.IeReOutsideFragmentBinding

/**
 * Wraps the generated bind so it can be passed as a (View) -> binding function.
 */
object IeReOutsideBindFunction : (View) -> IeReOutsideFragmentBinding {
    override fun invoke(view: View): IeReOutsideFragmentBinding {
        return IeReOutsideFragmentBinding.bind(view)
    }
}
