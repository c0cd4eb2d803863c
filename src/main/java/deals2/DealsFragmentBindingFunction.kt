/*
 * Adapts TournamentBinding.bind into a View-to-binding function, so DealsFragment can return it as
 * bindingFactory. The companion holds one shared instance.
 */
package deals2

import android.view.View
import ui.binding.TournamentBinding

class DealsFragmentBindingFunction(
    i: Int, c: Class<*>, s: String, s1: String, i1: Int
) : Function1<View, TournamentBinding> {
    override fun invoke(view: View): TournamentBinding {
        return TournamentBinding.bind(view)
    }

    companion object {
        @JvmField
        val bindingFunction = DealsFragmentBindingFunction(
            1,
            TournamentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/DealsFragmentBinding;",
            0
        )
    }
}
