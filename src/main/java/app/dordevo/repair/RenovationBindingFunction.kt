/*
 * Function object that turns the renovation fragment's root View into a RenovationBinding, with
 * BINDER as the shared instance to pass wherever such a binder is expected.
 */
package app.dordevo.repair

import android.view.View
import ui.binding.RenovationBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class RenovationBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<Any?, RenovationBinding> {
    override fun invoke(p0: Any?): RenovationBinding {
        // The argument must be a View; anything else fails the cast with ClassCastException.
        return RenovationBinding.bind(p0 as View)
    }

    companion object {
        val BINDER: RenovationBindingFunction =
            RenovationBindingFunction(
                1,
                RenovationBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/IeReRenovationFragmentBinding;",
                0,
            )
    }
}
