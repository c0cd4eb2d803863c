/*
 * Binds the roulette fragment's inflated root view to a RouletteFragmentBinding, as a function
 * object usable wherever a (View) -> RouletteFragmentBinding is expected. invoke looks up each
 * required child by id in a fixed order, first recording the id it is about to look up so that the
 * first absent view can be named. If every lookup succeeds it returns a binding built from the
 * root, cast to FrameLayout, and a subset of the found views. Otherwise it falls out of the run
 * block and throws a NullPointerException naming the missing resource.
 */
package ads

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
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteView
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.RouletteFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup as ViewBindingUtils

object RouletteBindingFunction : FunctionReferenceImpl(
    1,
    RouletteFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/RouletteFragmentBinding;",
    0
), Function1<View, RouletteFragmentBinding> {
    override fun invoke(p0: View): RouletteFragmentBinding {
        // Views are looked up in turn; the id of the first missing one is reported
        var id = R.id.adsBlock
        // return@run leaves only this block. The return at its end is non-local, since run is
        // inline, and exits invoke with the binding.
        run {
            val adsBlock = ViewBindingUtils.findChildViewById(R.id.adsBlock, p0) as FrameLayout? ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindingUtils.findChildViewById(R.id.btnBack, p0) as ImageButton? ?: return@run
            id = R.id.btnConfirm
            val btnConfirm = ViewBindingUtils.findChildViewById(R.id.btnConfirm, p0) as MaterialButton? ?: return@run
            id = R.id.container
            // container, ivCat, nativeSlot, nestedScrollView, progressBar and toolbar are checked
            // for presence but not kept, and the binding receives none of them.
            ViewBindingUtils.findChildViewById(R.id.container, p0) as ConstraintLayout? ?: return@run
            id = R.id.ivCat
            ViewBindingUtils.findChildViewById(R.id.ivCat, p0) as ImageView? ?: return@run
            id = R.id.ivCoins
            val ivCoins = ViewBindingUtils.findChildViewById(R.id.ivCoins, p0) as ImageView? ?: return@run
            id = R.id.ivMoney
            val ivMoney = ViewBindingUtils.findChildViewById(R.id.ivMoney, p0) as ImageView? ?: return@run
            id = R.id.nativeSlot
            ViewBindingUtils.findChildViewById(R.id.nativeSlot, p0) as FragmentContainerView? ?: return@run
            id = R.id.nestedScrollView
            ViewBindingUtils.findChildViewById(R.id.nestedScrollView, p0) as NestedScrollView? ?: return@run
            id = R.id.pbLoading
            val pbLoading = ViewBindingUtils.findChildViewById(R.id.pbLoading, p0) as LoadingView? ?: return@run
            id = R.id.progressBar
            ViewBindingUtils.findChildViewById(R.id.progressBar, p0) as LoadingView? ?: return@run
            id = R.id.toolbar
            ViewBindingUtils.findChildViewById(R.id.toolbar, p0) as LinearLayout? ?: return@run
            id = R.id.tvBalance
            val tvBalance = ViewBindingUtils.findChildViewById(R.id.tvBalance, p0) as TextView? ?: return@run
            id = R.id.tvCoins
            val tvCoins = ViewBindingUtils.findChildViewById(R.id.tvCoins, p0) as TextView? ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindingUtils.findChildViewById(R.id.tvTitle, p0) as TextView? ?: return@run
            id = R.id.vBackground
            // vBackground is taken as a plain View, with no cast.
            val vBackground = ViewBindingUtils.findChildViewById(R.id.vBackground, p0) ?: return@run
            id = R.id.vRoulette
            val vRoulette = ViewBindingUtils.findChildViewById(R.id.vRoulette, p0) as RouletteView? ?: return@run
            // The arguments are positional, so their order must match the binding's constructor.
            // The root cast throws ClassCastException if the layout root isn't a FrameLayout.
            return RouletteFragmentBinding((p0 as FrameLayout), adsBlock, btnBack, btnConfirm, ivCoins, ivMoney, pbLoading, tvBalance, tvCoins, tvTitle, vBackground, vRoulette)
        }
        // id still holds the lookup that failed. For example, if btnBack is absent, the message
        // carries the resource name of R.id.btnBack.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
