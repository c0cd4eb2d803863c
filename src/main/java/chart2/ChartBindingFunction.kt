/*
 * Builds a ChartFragmentBinding from a root view by looking up each required child by id in a
 * fixed order. The lookups are nested, so a later view is only searched once every earlier one has
 * been found. The first view that cannot be found stops the chain and is named in the thrown
 * exception. The root itself becomes the binding's FrameLayout.
 */
package chart2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.databinding.ChartFragmentBinding
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import com.ixvevio.charting.visuals.IxveVioSurface
import views.ViewLookup

object ChartBindingFunction : (View) -> ChartFragmentBinding {
    override operator fun invoke(p0: View): ChartFragmentBinding {
        // id always holds the view being looked up at that moment. It is reassigned before each
        // lookup, so if that lookup returns null, the exception after the chain names that view.
        var id = R.id.btnBuyPremiun

        val button = ViewLookup.findChild(R.id.btnBuyPremiun, p0) as MaterialButton?
        if (button != null) {
            id = R.id.controlsLayout

            val controlsView = ViewLookup.findChild(R.id.controlsLayout, p0)
            if (controlsView != null) {
                // The controls view is not cast. It is handed to Controls.bind, which builds a
                // nested binding from that subtree.
                val controls = ChartFragmentBinding.Controls.bind(controlsView)
                id = R.id.llNeedToBuyPremium

                val needToBuyPremiumLayout = ViewLookup.findChild(R.id.llNeedToBuyPremium, p0) as LinearLayout?
                if (needToBuyPremiumLayout != null) {
                    id = R.id.pbLoading

                    val loadingView = ViewLookup.findChild(R.id.pbLoading, p0) as LoadingView?
                    if (loadingView != null) {
                        id = R.id.ixveVioSurface

                        val chartSurface = ViewLookup.findChild(R.id.ixveVioSurface, p0) as IxveVioSurface?
                        if (chartSurface != null) {
                            id = R.id.tvPremium

                            val premiumText = ViewLookup.findChild(R.id.tvPremium, p0) as TextView?
                            if (premiumText != null) {
                                // The root is cast to FrameLayout here, so a root of any other
                                // type fails with ClassCastException rather than the missing-view
                                // error.
                                return ChartFragmentBinding(
                                    p0 as FrameLayout,
                                    button,
                                    controls,
                                    needToBuyPremiumLayout,
                                    loadingView,
                                    chartSurface,
                                    premiumText
                                )
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when some lookup returned null. It turns that view's id into its
        // resource name for the message.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
