package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import ui.LocalizedDialogFragment

/**
 * Dialog that inflates its layout and binds it through [bindingFactory]; its texts come from the
 * localization that LocalizedDialogFragment holds.
 */
abstract class BaseDialogFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : LocalizedDialogFragment(layoutId) {

    abstract val bindingFactory: (View) -> B

    var _binding: B? = null

    /** Throws outside the view's lifetime. */
    val binding: B
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view binding" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindingFactory(view)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
