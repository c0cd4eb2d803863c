/*
 * Builds a ComebackWheelBinding from the root view of the comeback wheel screen by looking up each
 * required child view by id in a fixed order. The single object also serves as a one-argument
 * function reference, so it can be passed wherever a View-to-binding function is expected. Before
 * each lookup the id is recorded, and the first lookup that returns null ends the chain. That id
 * is then reported by name in a NullPointerException, so a caller gets either a complete binding
 * or an exception.
 */
package app.ui.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.comeback.WheelView
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings
import ui.binding.ComebackWheelBinding

/**
 * Extends FunctionReferenceImpl with arity 1, naming ComebackWheelBinding's class, the name bind
 * and its JVM signature, so the object carries reflective metadata for that bind method as well as
 * implementing invoke.
 */
object ComebackWheelBinder : FunctionReferenceImpl(1, ComebackWheelBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ComebackWheelFragmentBinding;", 0), Function1<View, ComebackWheelBinding> {
    /**
     * The lookups are nested and run in a fixed order: adsBlock, btnConfirm, container, ivCat,
     * nativeSlot, nestedScrollView, pbLoading, progressBar, tvTitle, vBackground, vWheel. A
     * binding is built only when every one returns non-null.
     */
    override fun invoke(p0: View): ComebackWheelBinding {
        // Id of the view being looked up, reported if it is missing
        var id = ViewIds.adsBlock
        // findChildViewById searches the root's descendants. If a view with this id exists but has
        // another type, the nullable cast throws ClassCastException rather than the missing-view
        // error below.
        val adsBlock = ViewBindings.findChildViewById(p0, ViewIds.adsBlock) as FrameLayout?
        if (adsBlock != null) {
            // Updating id before each lookup makes the error name the view that is actually
            // missing. For example, if btnConfirm is absent, the message reports btnConfirm rather
            // than adsBlock.
            id = ViewIds.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById(p0, ViewIds.btnConfirm) as MaterialButton?
            if (btnConfirm != null) {
                id = ViewIds.container
                val container = ViewBindings.findChildViewById(p0, ViewIds.container) as ConstraintLayout?
                if (container != null) {
                    id = ViewIds.ivCat
                    val ivCat = ViewBindings.findChildViewById(p0, ViewIds.ivCat) as ImageView?
                    if (ivCat != null) {
                        id = ViewIds.nativeSlot
                        val nativeSlot = ViewBindings.findChildViewById(p0, ViewIds.nativeSlot) as FragmentContainerView?
                        if (nativeSlot != null) {
                            id = ViewIds.nestedScrollView
                            val nestedScrollView = ViewBindings.findChildViewById(p0, ViewIds.nestedScrollView) as NestedScrollView?
                            if (nestedScrollView != null) {
                                id = ViewIds.pbLoading
                                val pbLoading = ViewBindings.findChildViewById(p0, ViewIds.pbLoading) as LoadingView?
                                if (pbLoading != null) {
                                    id = ViewIds.progressBar
                                    val progressBar = ViewBindings.findChildViewById(p0, ViewIds.progressBar) as LoadingView?
                                    if (progressBar != null) {
                                        id = ViewIds.tvTitle
                                        val tvTitle = ViewBindings.findChildViewById(p0, ViewIds.tvTitle) as TextView?
                                        if (tvTitle != null) {
                                            id = ViewIds.vBackground
                                            // No cast here, so a view of any type with the
                                            // vBackground id is accepted.
                                            val vBackground = ViewBindings.findChildViewById(p0, ViewIds.vBackground)
                                            if (vBackground != null) {
                                                id = ViewIds.vWheel
                                                val vWheel = ViewBindings.findChildViewById(p0, ViewIds.vWheel) as WheelView?
                                                if (vWheel != null) {
                                                    // The root is cast to FrameLayout, so a layout whose
                                                    // root is any other type throws ClassCastException
                                                    // at this point even when every child was found.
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
        // Reached only when some lookup returned null. getResourceName turns the last recorded id
        // into its full name, in the form package:id/entry, for the message.
        throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
    }
}
