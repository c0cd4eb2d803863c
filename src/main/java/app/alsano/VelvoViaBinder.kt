/*
 * Turns an inflated root view into a VelvoViaFragmentBinding by looking up each required child id
 * in a fixed order, casting it to its expected view type, and building the binding from the root
 * and the children it keeps. The lookups run inside an inline run block. A child that is not found
 * leaves the block early, and the id recorded just before that lookup names the view in the thrown
 * exception. The shared BINDER instance can be passed wherever a (View) -> VelvoViaFragmentBinding
 * function is expected.
 */
package app.alsano

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import app.selvovo.com.presentation.velvovia.BallsView
import app.selvovo.com.presentation.velvovia.BoardBasketsView
import app.selvovo.com.presentation.velvovia.BoardView
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import com.google.android.material.button.MaterialButton
import ui.binding.VelvoViaFragmentBinding
import views.ViewLookup as ViewFinder

/**
 * Acts as a (View) -> VelvoViaFragmentBinding function: VelvoViaFragmentBinding.bind, whose JVM signature
 * it is given (R8's function reference, whose superclass the build's Kotlin cannot join to a typed function).
 */
class VelvoViaBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> VelvoViaFragmentBinding {
    companion object {
        @JvmField
        val BINDER = VelvoViaBinder(
            1,
            VelvoViaFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/VelvoViaFragmentBinding;",
            0
        )
    }

    /**
     * Each child is found through ViewFinder.findChildView on the given root. A null result ends
     * the chain, while a non-null view of the wrong type fails the as cast with ClassCastException
     * instead of being reported as not found.
     */
    override fun invoke(view: View): VelvoViaFragmentBinding {
        // Holds the id of the child currently looked up, so the first missing one can be reported.
        var missingId = R.id.adsBlock
        // Because run is inline, return@run exits only this block and falls through to the throw
        // below, whereas the return at the end leaves invoke with the finished binding.
        run {
            val adsBlock = ViewFinder.findChildView(R.id.adsBlock, view) as FrameLayout? ?: return@run
            // missingId is advanced before every lookup, so it always holds the id of the view
            // about to be searched; e.g. if btnBack is absent, the chain stops with missingId
            // equal to R.id.btnBack.
            missingId = R.id.boardBaskets
            val boardBaskets =
                ViewFinder.findChildView(R.id.boardBaskets, view) as BoardBasketsView? ?: return@run
            missingId = R.id.boardView
            val boardView = ViewFinder.findChildView(R.id.boardView, view) as BoardView? ?: return@run
            missingId = R.id.btnBack
            val btnBack = ViewFinder.findChildView(R.id.btnBack, view) as ImageButton? ?: return@run
            missingId = R.id.btnConfirm
            val btnConfirm = ViewFinder.findChildView(R.id.btnConfirm, view) as MaterialButton? ?: return@run
            missingId = R.id.container
            // container, ivWheel, llRewardBoxes, nativeSlot, nestedScrollView, toolbar and
            // vFlyingOverlay are checked for presence and type but not kept, so the layout must
            // still contain them even though the binding has no field for them.
            ViewFinder.findChildView(R.id.container, view) as ConstraintLayout? ?: return@run
            missingId = R.id.ivBalance
            val ivBalance = ViewFinder.findChildView(R.id.ivBalance, view) as ImageView? ?: return@run
            missingId = R.id.ivCoins
            val ivCoins = ViewFinder.findChildView(R.id.ivCoins, view) as ImageView? ?: return@run
            missingId = R.id.ivWheel
            ViewFinder.findChildView(R.id.ivWheel, view) as BallsView? ?: return@run
            missingId = R.id.llRewardBoxes
            ViewFinder.findChildView(R.id.llRewardBoxes, view) as LinearLayout? ?: return@run
            missingId = R.id.nativeSlot
            ViewFinder.findChildView(R.id.nativeSlot, view) as FragmentContainerView? ?: return@run
            missingId = R.id.nestedScrollView
            ViewFinder.findChildView(R.id.nestedScrollView, view) as NestedScrollView? ?: return@run
            missingId = R.id.toolbar
            ViewFinder.findChildView(R.id.toolbar, view) as LinearLayout? ?: return@run
            missingId = R.id.tvAdLabel
            val tvAdLabel = ViewFinder.findChildView(R.id.tvAdLabel, view) as TextView? ?: return@run
            missingId = R.id.tvBalance
            val tvBalance = ViewFinder.findChildView(R.id.tvBalance, view) as TextView? ?: return@run
            missingId = R.id.tvCoins
            val tvCoins = ViewFinder.findChildView(R.id.tvCoins, view) as TextView? ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewFinder.findChildView(R.id.tvTitle, view) as TextView? ?: return@run
            missingId = R.id.vBackground
            // vBackground has no cast, so a view of any type under this id is accepted.
            val vBackground = ViewFinder.findChildView(R.id.vBackground, view) ?: return@run
            missingId = R.id.vFlyingOverlay
            ViewFinder.findChildView(R.id.vFlyingOverlay, view) as FlyingStaffOverlayView? ?: return@run
            missingId = R.id.vgConfirm
            val vgConfirm = ViewFinder.findChildView(R.id.vgConfirm, view) as FrameLayout? ?: return@run
            // The root must itself be a FrameLayout, or this cast throws ClassCastException. The
            // arguments follow the binding constructor's order, root first.
            return VelvoViaFragmentBinding(
                view as FrameLayout,
                adsBlock,
                boardBaskets,
                boardView,
                btnBack,
                btnConfirm,
                ivBalance,
                ivCoins,
                tvAdLabel,
                tvBalance,
                tvCoins,
                tvTitle,
                vBackground,
                vgConfirm
            )
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of that id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
