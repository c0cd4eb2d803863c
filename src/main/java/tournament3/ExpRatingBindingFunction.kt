/*
 * Adapts ExpRatingFragmentBinding.bind into a function object that turns a View into its binding.
 */
package tournament3

import android.view.View
import app.selvovo.com.databinding.ExpRatingFragmentBinding

object ExpRatingBindingFunction : (View) -> ExpRatingFragmentBinding {
    override fun invoke(p0: View): ExpRatingFragmentBinding = ExpRatingFragmentBinding.bind(p0)
}
