package app.ui.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R.ViewIds
import app.selvovo.com.presentation.comeback.WheelView
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl
import app.tournament.c_2
import ui.binding.ComebackWheelBinding

/**
 * Serves as a one-argument function from a root view to its binding, so it can be passed wherever
 * a View-to-binding function is expected.
 */
object ComebackWheelBinder : FunctionReferenceImpl(1, ComebackWheelBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ComebackWheelFragmentBinding;", 0), Function1<View, ComebackWheelBinding> {
    override fun invoke(p0: View): ComebackWheelBinding {
        // Id of the view being looked up, reported if it is missing
        var id = ViewIds.adsBlock
        // Each lookup runs only when every earlier one found its view, so the first id in this
        // order that c_2.e returns null for is the one reported.
        val adsBlock = c_2.e(ViewIds.adsBlock, p0) as FrameLayout?
        if (adsBlock != null) {
            id = ViewIds.btnConfirm
            val btnConfirm = c_2.e(ViewIds.btnConfirm, p0) as MaterialButton?
            if (btnConfirm != null) {
                id = ViewIds.container
                val container = c_2.e(ViewIds.container, p0) as ConstraintLayout?
                if (container != null) {
                    id = ViewIds.ivCat
                    val ivCat = c_2.e(ViewIds.ivCat, p0) as ImageView?
                    if (ivCat != null) {
                        id = ViewIds.nativeSlot
                        val nativeSlot = c_2.e(ViewIds.nativeSlot, p0) as FragmentContainerView?
                        if (nativeSlot != null) {
                            id = ViewIds.nestedScrollView
                            val nestedScrollView = c_2.e(ViewIds.nestedScrollView, p0) as NestedScrollView?
                            if (nestedScrollView != null) {
                                id = ViewIds.pbLoading
                                val pbLoading = c_2.e(ViewIds.pbLoading, p0) as LoadingView?
                                if (pbLoading != null) {
                                    id = ViewIds.progressBar
                                    val progressBar = c_2.e(ViewIds.progressBar, p0) as LoadingView?
                                    if (progressBar != null) {
                                        id = ViewIds.tvTitle
                                        val tvTitle = c_2.e(ViewIds.tvTitle, p0) as TextView?
                                        if (tvTitle != null) {
                                            id = ViewIds.vBackground
                                            // Not cast, so this view may be any View type.
                                            val vBackground = c_2.e(ViewIds.vBackground, p0)
                                            if (vBackground != null) {
                                                id = ViewIds.vWheel
                                                val vWheel = c_2.e(ViewIds.vWheel, p0) as WheelView?
                                                if (vWheel != null) {
                                                    // The root must itself be a FrameLayout or this cast
                                                    // throws ClassCastException. Only some of the
                                                    // looked-up views are stored, yet every one above
                                                    // must exist to get here.
                                                    return ComebackWheelBinding(
                                                        p0 as FrameLayout,
                                                        adsBlock,
                                                        btnConfirm,
                                                        pbLoading,
                                                        tvTitle,
                                                        vBackground,
                                                        vWheel
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id still holds that lookup's id.
        // getResourceName throws Resources.NotFoundException if id is not a valid resource.
        throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
    }
}
