/*
 * Maps an inflated View to a DailyBonusesMissedFragmentBinding by calling the binding's static
 * bind.
 */
package app.presentation.common

import android.view.View

import ui.binding.DailyBonusesMissedFragmentBinding

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to the binding's bind(View)
class FragmentBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> DailyBonusesMissedFragmentBinding {

    override fun invoke(view: View): DailyBonusesMissedFragmentBinding {
        return DailyBonusesMissedFragmentBinding.bind(view)
    }

    companion object {
        /**
         * One shared instance: arity 1 matches the single View parameter, the owner and signature
         * describe bind, and invoke only ever calls bind(view).
         */
        @JvmField
        val INSTANCE = FragmentBinder(
            1,
            DailyBonusesMissedFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/DailyBonusesMissedFragmentBinding;",
            0
        )
    }
}
