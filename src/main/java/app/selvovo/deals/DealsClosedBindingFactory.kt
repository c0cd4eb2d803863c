/*
 * Wraps the generated DealsClosedDialogFragmentBinding.bind as a View-to-binding function object
 * and keeps one shared instance in the companion for callers that expect such a lambda.
 */
package app.selvovo.deals

import android.view.View
import databinding.DealsClosedDialogFragmentBinding

class DealsClosedBindingFactory() :
    (View) -> DealsClosedDialogFragmentBinding {

    override fun invoke(view: View): DealsClosedDialogFragmentBinding {
        val binding = DealsClosedDialogFragmentBinding.bind(view)
        return binding
    }

    companion object {
        val bindingFunction = DealsClosedBindingFactory()
    }
}
