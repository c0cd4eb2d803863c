package app.selvovo.com.presentation.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import ui.PerfTracedFragment

/**
 * Screen base that binds its view with the factory the screen gives (lost; TraderDealCopyFragment's): the binding
 * lives from onViewCreated to onDestroyView, and [requireBinding] throws outside it.
 */
abstract class BaseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : PerfTracedFragment(layoutId) {
    abstract fun getBindingFactory(): (View) -> B

    private var binding: B? = null

    fun requireBinding(): B = checkNotNull(binding) { "${javaClass.simpleName} has no view binding" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBindingFactory()(view)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
