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
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup as ViewFinder

/**
 * Acts as a (View) -> VelvoViaFragmentBinding function. The superclass records
 * VelvoViaFragmentBinding.bind, with its JVM signature, as the referenced function.
 */
class VelvoViaBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> VelvoViaFragmentBinding {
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
     * Children are looked up in a fixed order. The first absent one is reported in the exception.
     * container, ivWheel, llRewardBoxes, nativeSlot, nestedScrollView, toolbar and vFlyingOverlay
     * are required but not passed to the binding, so removing any of them from the layout still
     * fails here.
     */
    override fun invoke(view: View): VelvoViaFragmentBinding {
        // Holds the id of the child currently looked up, so the first missing one can be reported.
        var missingId = R.id.adsBlock
        // return@run leaves only this block and falls through to the throw. The plain return below
        // exits invoke with the binding.
        run {
            // A child found with a different type fails the cast with ClassCastException, not the
            // NullPointerException below.
            val adsBlock = ViewFinder.findChildViewById(R.id.adsBlock, view) as FrameLayout? ?: return@run
            missingId = R.id.boardBaskets
            val boardBaskets =
                ViewFinder.findChildViewById(R.id.boardBaskets, view) as BoardBasketsView? ?: return@run
            missingId = R.id.boardView
            val boardView = ViewFinder.findChildViewById(R.id.boardView, view) as BoardView? ?: return@run
            missingId = R.id.btnBack
            val btnBack = ViewFinder.findChildViewById(R.id.btnBack, view) as ImageButton? ?: return@run
            missingId = R.id.btnConfirm
            val btnConfirm = ViewFinder.findChildViewById(R.id.btnConfirm, view) as MaterialButton? ?: return@run
            missingId = R.id.container
            ViewFinder.findChildViewById(R.id.container, view) as ConstraintLayout? ?: return@run
            missingId = R.id.ivBalance
            val ivBalance = ViewFinder.findChildViewById(R.id.ivBalance, view) as ImageView? ?: return@run
            missingId = R.id.ivCoins
            val ivCoins = ViewFinder.findChildViewById(R.id.ivCoins, view) as ImageView? ?: return@run
            missingId = R.id.ivWheel
            ViewFinder.findChildViewById(R.id.ivWheel, view) as BallsView? ?: return@run
            missingId = R.id.llRewardBoxes
            ViewFinder.findChildViewById(R.id.llRewardBoxes, view) as LinearLayout? ?: return@run
            missingId = R.id.nativeSlot
            ViewFinder.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView? ?: return@run
            missingId = R.id.nestedScrollView
            ViewFinder.findChildViewById(R.id.nestedScrollView, view) as NestedScrollView? ?: return@run
            missingId = R.id.toolbar
            ViewFinder.findChildViewById(R.id.toolbar, view) as LinearLayout? ?: return@run
            missingId = R.id.tvAdLabel
            val tvAdLabel = ViewFinder.findChildViewById(R.id.tvAdLabel, view) as TextView? ?: return@run
            missingId = R.id.tvBalance
            val tvBalance = ViewFinder.findChildViewById(R.id.tvBalance, view) as TextView? ?: return@run
            missingId = R.id.tvCoins
            val tvCoins = ViewFinder.findChildViewById(R.id.tvCoins, view) as TextView? ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView? ?: return@run
            missingId = R.id.vBackground
            // There is no cast here, so vBackground may be any View type.
            val vBackground = ViewFinder.findChildViewById(R.id.vBackground, view) ?: return@run
            missingId = R.id.vFlyingOverlay
            ViewFinder.findChildViewById(R.id.vFlyingOverlay, view) as FlyingStaffOverlayView? ?: return@run
            missingId = R.id.vgConfirm
            val vgConfirm = ViewFinder.findChildViewById(R.id.vgConfirm, view) as FrameLayout? ?: return@run
            // The root itself must be a FrameLayout, or this cast throws.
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
        // Reports the resource entry name instead of the raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
