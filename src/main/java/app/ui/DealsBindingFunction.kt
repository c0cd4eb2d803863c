/*
 * Function object that binds a view to DealsFragmentBinding; the shared INSTANCE avoids allocating
 * one per use.
 */
package app.ui

import android.view.View
import app.selvovo.com.databinding.DealsFragmentBinding

class DealsBindingFunction : Function1<View, DealsFragmentBinding> {
    override fun invoke(p0: View): DealsFragmentBinding {
        return DealsFragmentBinding.bind(p0)
    }

    companion object {
        val INSTANCE = DealsBindingFunction()
    }
}
