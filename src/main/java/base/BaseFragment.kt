package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import ui.PerfTracedFragment

/**
 * Screen that binds its content view once it is created. A screen that passes its layout and a
 * binding factory gets [binding] between onViewCreated and onDestroyView; one that makes its own
 * view in onCreateView (the splash) passes neither.
 */
abstract class BaseFragment<B : ViewBinding> : PerfTracedFragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    open val bindingFactory: ((View) -> B)? = null

    var viewBinding: B? = null

    /** Throws outside the view's lifetime. */
    val binding: B
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName} has no view binding" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = bindingFactory?.invoke(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
