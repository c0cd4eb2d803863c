/*
 * Builds the locked-continent dialog binding from an inflated root view. Each required child is
 * looked up by resource ID in a fixed order, and the first lookup that returns null stops the
 * chain. The binding is returned only when every lookup succeeds.
 */
package app.dordevo

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import databinding.IeLockedContinentDialogBinding
import views.ViewLookup

object LockedContinentBinder : (View) -> IeLockedContinentDialogBinding {
    override fun invoke(rootView: View): IeLockedContinentDialogBinding {
        // id always holds the ID currently being checked, so the final throw names whichever view
        // was missing.
        var id = R.id.btnClose
        val imageView = ViewLookup.findChildViewById(id, rootView) as ImageView?
        if (imageView != null) {
            id = R.id.btnOpen
            val materialButton = ViewLookup.findChildViewById(id, rootView) as MaterialButton?
            if (materialButton != null) {
                id = R.id.ivLogo
                val imageView2 = ViewLookup.findChildViewById(id, rootView) as ImageView?
                if (imageView2 != null) {
                    id = R.id.pbLoading
                    val loadingView = ViewLookup.findChildViewById(id, rootView) as LoadingView?
                    if (loadingView != null) {
                        id = R.id.tvOpenNow
                        val textView = ViewLookup.findChildViewById(id, rootView) as TextView?
                        if (textView != null) {
                            id = R.id.tvText
                            val textView2 = ViewLookup.findChildViewById(id, rootView) as TextView?
                            if (textView2 != null) {
                                id = R.id.tvTitle
                                val textView3 = ViewLookup.findChildViewById(id, rootView) as TextView?
                                if (textView3 != null) {
                                    // The cast requires the layout's root to be a FrameLayout; any
                                    // other root type throws ClassCastException here.
                                    return IeLockedContinentDialogBinding(
                                        rootView as FrameLayout,
                                        imageView,
                                        materialButton,
                                        loadingView,
                                        textView,
                                        textView2,
                                        textView3
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, if btnOpen is absent, id is
        // still R.id.btnOpen, so its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
