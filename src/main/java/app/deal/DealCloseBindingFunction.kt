/*
 * Builds a DealsCloseFragmentBinding from a root view by looking up each required child in a fixed
 * order, and goes one level deeper for each view it finds. id always holds the view currently
 * being looked for. If any lookup returns null, the chain exits and the exception names that
 * view's resource. BIND_FUNCTION is one shared instance, so the binder can be passed anywhere a
 * (View) -> binding function is expected.
 */
package app.deal

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import app.selvovo.com.databinding.DealsCloseFragmentBinding
import ui.binding.OrderTpslBinding
import views.ViewLookup as ViewFinder

class DealCloseBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> DealsCloseFragmentBinding {
    companion object {
        val BIND_FUNCTION = DealCloseBindingFunction(1, DealsCloseFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/DealsCloseFragmentBinding;", 0)
    }

    override fun invoke(p0: View): DealsCloseFragmentBinding {
        var id = R.id.adsBlock
        val adsBlock = ViewFinder.findChildViewById(R.id.adsBlock, p0) as FrameLayout?
        if (adsBlock != null) {
            id = R.id.btnBack
            val btnBack = ViewFinder.findChildViewById(R.id.btnBack, p0) as ImageButton?
            if (btnBack != null) {
                id = R.id.chartContainer
                // chartContainer and nativeSlot are only checked for presence; neither is passed
                // to the binding.
                if (ViewFinder.findChildViewById(R.id.chartContainer, p0) as FragmentContainerView? != null) {
                    id = R.id.dealsCloseLayout
                    val dealsCloseLayout = ViewFinder.findChildViewById<View>(R.id.dealsCloseLayout, p0)
                    if (dealsCloseLayout != null) {
                        // The layout is bound again as an OrderTpslBinding, so that binding's own
                        // views must be present in it too.
                        val orderTpsl = OrderTpslBinding.bind(dealsCloseLayout)
                        id = R.id.fPanel
                        val fPanel = ViewFinder.findChildViewById(R.id.fPanel, p0) as LinearLayout?
                        if (fPanel != null) {
                            id = R.id.nativeSlot
                            if (ViewFinder.findChildViewById(R.id.nativeSlot, p0) as FragmentContainerView? != null) {
                                // The root must be a FrameLayout or this cast throws; it fills two
                                // slots of the binding.
                                val root = p0 as FrameLayout
                                id = R.id.tvToolbarTitle
                                val tvToolbarTitle = ViewFinder.findChildViewById(R.id.tvToolbarTitle, p0) as TextView?
                                if (tvToolbarTitle != null) {
                                    return DealsCloseFragmentBinding(root, adsBlock, btnBack, orderTpsl, fPanel, root, tvToolbarTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws its own exception if id has no resource name.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
