/*
 * Turns the root view of the tutorial fragment layout into an IeTutorialFragmentBinding by hand.
 * The class is a one-argument function reference, exposed as the shared BINDER instance, so it can
 * be passed wherever a View-to-binding function is expected. invoke finds four container views
 * under the root: insideLayout, mapLayout, outsideLayout and rentRulesLayout. It then either
 * resolves each container's children itself or hands the container to another binding's bind
 * function. Finally it wraps the root and the four sub-bindings together, and a missing view at
 * any point aborts the whole bind.
 */
package app.functions2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.dordevo.realestate.inside.ThingProgressBarView
import app.selvovo.com.presentation.dordevo.realestate.outside.ObjectProgressBarView
import app.selvovo.com.presentation.view.ExpImageView

import ui.binding.DailyChallengeItemBinding
import ui.binding.ExtendedHeaderBinding
import ui.binding.IeTutorialFragmentBinding
import ui.binding.ItemListDialogBinding
import ui.binding.TutorialMapBinding
import ui.binding.WalletScreenBinding

import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.FunctionReferenceImpl

import views.ViewLookup as TournamentUtils

/**
 * Extending FunctionReferenceImpl gives the object the reflective metadata of a Kotlin function
 * reference (owner class, name, signature). Function1 supplies the call itself through invoke.
 */
class TutorialBindingFunction : FunctionReferenceImpl, Function1<View, IeTutorialFragmentBinding> {
    /**
     * FunctionReferenceImpl keeps these arguments only as metadata; they have no effect on what
     * invoke does.
     */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    companion object {
        // @JvmField exposes BINDER to Java callers as a static field rather than through a getter.
        // Arity 1 matches invoke's single View parameter, and the name and signature describe
        // IeTutorialFragmentBinding's bind(View).
        @JvmField
        val BINDER: TutorialBindingFunction = TutorialBindingFunction(
            1,
            IeTutorialFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/IeTutorialFragmentBinding;",
            0
        )
    }

    /**
     * p0 must be the inflated root of the tutorial fragment layout and must itself be a
     * ConstraintLayout, because it is cast to one when the result is built.
     */
    override fun invoke(p0: View): IeTutorialFragmentBinding {
        // Looks a view up under source and fails with its resource name when it is missing.
        fun <T : View> findRequiredViewAsType(source: View, @IdRes id: Int): T {
            val view: View? = TournamentUtils.findChildViewById(id, source);
            // The cast to T is unchecked inside this generic function. A view of the wrong type
            // therefore surfaces as a ClassCastException at the typed val that receives it, not
            // here.
            return (view ?: throw NullPointerException("Missing required view with ID: " + source.getResources().getResourceName(id))) as T
        }

        // Each container is found under p0 first, and its children are then searched only under
        // that container. This lets ids that are reused in different sections, such as tvName and
        // toolbar, resolve to the right view. For example, toolbar is a LinearLayout here but a
        // FrameLayout under mapLayout.
        val src_insideLayout: View
        src_insideLayout = findRequiredViewAsType(p0, R.id.insideLayout)

        // Lookups run in source order and every one is required. The first id absent from
        // insideLayout aborts the whole bind before any binding object is created.
        val bgBlueTop: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.bgBlueTop
        )
        val btnBack: ImageButton = findRequiredViewAsType(
            src_insideLayout,
            R.id.btnBack
        )
        val btnLvlUp: MaterialButton = findRequiredViewAsType(
            src_insideLayout,
            R.id.btnLvlUp
        )
        val cardView: ConstraintLayout = findRequiredViewAsType(
            src_insideLayout,
            R.id.cardView
        )
        val divider: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.divider
        )
        val glCenter: Guideline = findRequiredViewAsType(
            src_insideLayout,
            R.id.glCenter
        )
        val insideScrollView: ScrollView = findRequiredViewAsType(
            src_insideLayout,
            R.id.insideScrollView
        )
        val ivCoins: ImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivCoins
        )
        val ivExp: ExpImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivExp
        )
        val ivInterior: ImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivInterior
        )
        val ivMoney: ImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivMoney
        )
        val ivRatingBonus: FrameLayout = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivRatingBonus
        )
        val ivRent: ImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivRent
        )
        val ivRules: ImageView = findRequiredViewAsType(
            src_insideLayout,
            R.id.ivRules
        )
        val llBalance: LinearLayout = findRequiredViewAsType(
            src_insideLayout,
            R.id.llBalance
        )
        val pbObject: ObjectProgressBarView = findRequiredViewAsType(
            src_insideLayout,
            R.id.pbObject
        )
        val toolbar: LinearLayout = findRequiredViewAsType(
            src_insideLayout,
            R.id.toolbar
        )
        val tvAddress: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvAddress
        )
        val tvBalance: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvBalance
        )
        val tvCoins: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvCoins
        )
        val tvLevel: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvLevel
        )
        val tvLvlUp: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvLvlUp
        )
        val tvName: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvName
        )
        val tvRatingBonus: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvRatingBonus
        )
        val tvRent: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvRent
        )
        val tvTimer: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvTimer
        )
        val tvToolbarTitle: TextView = findRequiredViewAsType(
            src_insideLayout,
            R.id.tvToolbarTitle
        )
        val vCityLevel: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.vCityLevel
        )
        val vCityProfit: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.vCityProfit
        )
        val vCityWhiteOverlay: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.vCityWhiteOverlay
        )
        val vLevel: ThingProgressBarView = findRequiredViewAsType(
            src_insideLayout,
            R.id.vLevel
        )
        val vToolbarWhiteOverlay: View = findRequiredViewAsType(
            src_insideLayout,
            R.id.vToolbarWhiteOverlay
        )
        // The container is cast to LinearLayout to serve as this binding's root. The remaining
        // arguments are passed by position, so their order must match DailyChallengeItemBinding's
        // constructor parameters.
        val insides = DailyChallengeItemBinding(
            src_insideLayout as LinearLayout,
            bgBlueTop,
            btnLvlUp,
            divider,
            insideScrollView,
            ivInterior,
            ivRatingBonus,
            pbObject,
            tvAddress,
            tvLevel,
            tvLvlUp,
            tvName,
            tvRatingBonus,
            tvRent,
            tvToolbarTitle,
            vCityLevel,
            vCityProfit,
            vCityWhiteOverlay,
            vToolbarWhiteOverlay,
        )
        // mapLayout is handled the same way, except that its extendedHeader child is handed to
        // ExtendedHeaderBinding.bind, which resolves that header's own children.
        val src_mapLayout: View
        src_mapLayout = findRequiredViewAsType(p0, R.id.mapLayout)

        val adsBlock: FrameLayout = findRequiredViewAsType(
            src_mapLayout,
            R.id.adsBlock
        )
        val btnMap: ImageView = findRequiredViewAsType(
            src_mapLayout,
            R.id.btnMap
        )
        val btnOpenLocation: MaterialButton = findRequiredViewAsType(
            src_mapLayout,
            R.id.btnOpenLocation
        )
        val btnTutorial: ImageView = findRequiredViewAsType(
            src_mapLayout,
            R.id.btnTutorial
        )
        val extendedHeader: View = findRequiredViewAsType(
            src_mapLayout,
            R.id.extendedHeader
        )
        // The header binding is created as soon as its view is found. A failure inside it
        // therefore stops the bind before the remaining map views are looked up.
        val extendedHeaderBinding = ExtendedHeaderBinding.bind(extendedHeader)
        val ivTutorial: ImageView = findRequiredViewAsType(
            src_mapLayout,
            R.id.ivTutorial
        )
        val mapView: GMView = findRequiredViewAsType(
            src_mapLayout,
            R.id.mapView
        )
        val spaceContinent: View = findRequiredViewAsType(
            src_mapLayout,
            R.id.spaceContinent
        )
        val spaceMap: View = findRequiredViewAsType(
            src_mapLayout,
            R.id.spaceMap
        )
        // The _TutorialMapBinding suffix keeps these locals apart from the same-named insideLayout
        // views declared above.
        val toolbar_TutorialMapBinding: FrameLayout = findRequiredViewAsType(
            src_mapLayout,
            R.id.toolbar
        )
        val tvName_TutorialMapBinding: TextView = findRequiredViewAsType(
            src_mapLayout,
            R.id.tvName
        )
        val tvText_TutorialMapBinding: TextView = findRequiredViewAsType(
            src_mapLayout,
            R.id.tvText
        )
        val tvTitle_TutorialMapBinding: TextView = findRequiredViewAsType(
            src_mapLayout,
            R.id.tvTitle
        )
        val vBackgroundTutorialMapBinding: View = findRequiredViewAsType(
            src_mapLayout,
            R.id.vBackground
        )
        val vPoint_TutorialMapBinding: View = findRequiredViewAsType(
            src_mapLayout,
            R.id.vPoint
        )

        // Here the container becomes the binding's root as a ConstraintLayout, and as above the
        // arguments are matched by position.
        val map = TutorialMapBinding(
            src_mapLayout as ConstraintLayout,
            adsBlock,
            btnMap,
            btnTutorial,
            extendedHeaderBinding,
            ivTutorial,
            mapView,
            spaceContinent,
            spaceMap,
            toolbar_TutorialMapBinding,
            tvText_TutorialMapBinding,
            tvTitle_TutorialMapBinding,
            vBackgroundTutorialMapBinding,
            vPoint_TutorialMapBinding,
        )
        // outsideLayout and rentRulesLayout are not resolved here. Each container is handed whole
        // to another binding's own bind function, which then does the lookups for its children.
        val src_outsideLayout: View
        src_outsideLayout = findRequiredViewAsType(p0, R.id.outsideLayout)

        val outside = WalletScreenBinding.bind(src_outsideLayout)
        val src_rentRulesLayout: View
        src_rentRulesLayout = findRequiredViewAsType(p0, R.id.rentRulesLayout)

        // For this container the sub-binding comes from ItemListDialogBinding.bindItemList rather
        // than a method named bind.
        val rentRules: ItemListDialogBinding = ItemListDialogBinding.bindItemList(src_rentRulesLayout)

        // The four sub-bindings exist only once every lookup above has succeeded. The root, cast
        // to ConstraintLayout, comes first, followed by the sections in the order inside, map,
        // outside and rent rules.
        return IeTutorialFragmentBinding(
            p0 as ConstraintLayout,
            insides,
            map,
            outside,
            rentRules,
        )
    }
}
