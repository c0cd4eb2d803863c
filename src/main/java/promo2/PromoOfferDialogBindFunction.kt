/*
 * Turns an inflated promo-offer dialog view into a PromoOfferDialogBinding, as a one-argument
 * function object that can be passed wherever a View-to-binding function is expected. invoke looks
 * up every required child by ID through ViewFinder, first under the dialog root and then inside
 * each of the four reward groups. It fails fast with a NullPointerException that names the missing
 * resource. Each group's children are looked up with that group's root as the starting view, so
 * groups can reuse the same IDs. The group bindings are built first and then passed, with the
 * top-level views, to the dialog binding; INSTANCE is the shared object, and the class holds no
 * state of its own.
 */
package promo2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView

import ui.binding.PromoPremiumRewardBinding
import ui.binding.PromoDoubleRewardBinding
import ui.binding.PromoSingleRewardBinding
import ui.binding.PromoTripleRewardBinding
import ui.binding.PromoOfferDialogBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.FunctionReferenceImpl

import views.ViewLookup as ViewFinder

/** Function reference to PromoOfferDialogBinding.bind(View). */
class PromoOfferDialogBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
  /**
   * Runs on each call with the dialog's root view and returns a new binding. Nothing is cached, so
   * calling it twice searches the tree twice and yields two separate binding objects over the same
   * views.
   */
  override fun invoke(p0: View): PromoOfferDialogBinding {
    // id is reassigned before each lookup, so the error branch always reports the resource name of
    // the view that was just searched for, not an earlier one.
    var id: Int
    val view = p0
    id = R.id.brContent
    // A null result makes the check below throw. A view that exists but is of another class fails
    // the nullable cast with a ClassCastException and never reaches the null check.
    val brContent = ViewFinder.findById(id, view) as Barrier?
    if (brContent == null) {
      // getResourceName turns the numeric ID into its full resource name, so the message shows the
      // package, type and entry name rather than a bare number.
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    // Each top-level view below follows the same find, check and throw steps. The first missing ID
    // stops the whole bind, so the views after it are never looked up.
    id = R.id.btnBuy
    val btnBuy = ViewFinder.findById(id, view) as MaterialButton?
    if (btnBuy == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.btnClose
    val btnClose = ViewFinder.findById(id, view) as ImageView?
    if (btnClose == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.ivContent
    val ivContent = ViewFinder.findById(id, view) as ImageView?
    if (ivContent == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.ivEmoji
    val ivEmoji = ViewFinder.findById(id, view) as ImageView?
    if (ivEmoji == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.ivRays
    val ivRays = ViewFinder.findById(id, view) as LottieAnimationView?
    if (ivRays == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.ivTimer
    val ivTimer = ViewFinder.findById(id, view) as ImageView?
    if (ivTimer == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.lottieAnimationView
    val lottieAnimationView = ViewFinder.findById(id, view) as LottieAnimationView?
    if (lottieAnimationView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.pbLoading
    val pbLoading = ViewFinder.findById(id, view) as LoadingView?
    if (pbLoading == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.tvOldPrice
    val tvOldPrice = ViewFinder.findById(id, view) as TextView?
    if (tvOldPrice == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.tvTimer
    val tvTimer = ViewFinder.findById(id, view) as TextView?
    if (tvTimer == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.tvTitle
    val tvTitle = ViewFinder.findById(id, view) as TextView?
    if (tvTitle == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.vgAction
    val vgAction = ViewFinder.findById(id, view) as FrameLayout?
    if (vgAction == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.vgContent
    val vgContent = ViewFinder.findById(id, view) as ConstraintLayout?
    if (vgContent == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    id = R.id.vgFour
    // Group roots are kept untyped here. Their only type requirement comes from the
    // ConstraintLayout cast when the group binding is built.
    val vgFour = ViewFinder.findById(id, view)
    if (vgFour == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    // From here to the group binding, lookups start at fourRoot rather than the dialog root, so
    // they ask for the horDivider or verDivider inside this group.
    val fourRoot = vgFour
    id = R.id.horDivider
    // Divider views are not cast, so any view class with this ID is accepted and passed on as a
    // plain View.
    val horDivider = ViewFinder.findById(id, fourRoot)
    if (horDivider == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.ivCash
    val ivCash = ViewFinder.findById(id, fourRoot) as ImageView?
    if (ivCash == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.ivChest
    val ivChest = ViewFinder.findById(id, fourRoot) as ImageView?
    if (ivChest == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.ivCoins
    val ivCoins = ViewFinder.findById(id, fourRoot) as ImageView?
    if (ivCoins == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.ivPremium
    val ivPremium = ViewFinder.findById(id, fourRoot) as ImageView?
    if (ivPremium == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.tvCash
    val tvCash = ViewFinder.findById(id, fourRoot) as TextView?
    if (tvCash == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.tvChest
    val tvChest = ViewFinder.findById(id, fourRoot) as TextView?
    if (tvChest == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.tvCoins
    val tvCoins = ViewFinder.findById(id, fourRoot) as TextView?
    if (tvCoins == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.tvPremiumDays
    val tvPremiumDays = ViewFinder.findById(id, fourRoot) as TextView?
    if (tvPremiumDays == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.tvPremiumTitle
    val tvPremiumTitle = ViewFinder.findById(id, fourRoot) as TextView?
    if (tvPremiumTitle == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    id = R.id.verDivider
    val verDivider = ViewFinder.findById(id, fourRoot)
    if (verDivider == null) {
      throw NullPointerException("Missing required view with ID: ".plus(fourRoot.resources.getResourceName(id)))
    }
    // fourRoot must be a ConstraintLayout, or this cast throws. The arguments are positional, so
    // their order must match the PromoPremiumRewardBinding constructor.
    val chartBinding = PromoPremiumRewardBinding(fourRoot as ConstraintLayout, horDivider, ivChest,
        tvCash, tvChest, tvCoins, tvPremiumDays, tvPremiumTitle,
        verDivider)

    // The one-item group is bound the same way: its root is found under the dialog view, then its
    // two children are found starting from that root.
    id = R.id.vgOne
    val vgOne = ViewFinder.findById(id, view)
    if (vgOne == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    val oneRoot = vgOne
    id = R.id.ivFirst
    val ivFirst = ViewFinder.findById(id, oneRoot) as ImageView?
    if (ivFirst == null) {
      throw NullPointerException("Missing required view with ID: ".plus(oneRoot.resources.getResourceName(id)))
    }
    id = R.id.tvFirst
    val tvFirst = ViewFinder.findById(id, oneRoot) as TextView?
    if (tvFirst == null) {
      throw NullPointerException("Missing required view with ID: ".plus(oneRoot.resources.getResourceName(id)))
    }
    // If oneRoot is not a ConstraintLayout, this cast throws ClassCastException even though all
    // its children were already found.
    val navItemBinding = PromoSingleRewardBinding(oneRoot as ConstraintLayout, ivFirst, tvFirst)
    // The three-item group root is looked up only after the one-item binding has been built, so a
    // wrong type on oneRoot fails before vgThree is checked.
    id = R.id.vgThree
    val vgThree = ViewFinder.findById(id, view)
    if (vgThree == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    // threeRoot reuses IDs also looked up in other groups (horDivider, ivFirst, tvFirst,
    // verDivider). The trailing underscores only keep the local names apart, while the starting
    // view decides which views are found.
    val threeRoot = vgThree
    id = R.id.horDivider
    val horDivider_ = ViewFinder.findById(id, threeRoot)
    if (horDivider_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.ivFirst
    val ivFirst_ = ViewFinder.findById(id, threeRoot) as ImageView?
    if (ivFirst_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.ivSecond
    val ivSecond = ViewFinder.findById(id, threeRoot) as ImageView?
    if (ivSecond == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.ivThird
    val ivThird = ViewFinder.findById(id, threeRoot) as ImageView?
    if (ivThird == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.tvFirst
    val tvFirst_ = ViewFinder.findById(id, threeRoot) as TextView?
    if (tvFirst_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.tvSecond
    val tvSecond = ViewFinder.findById(id, threeRoot) as TextView?
    if (tvSecond == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.tvThird
    val tvThird = ViewFinder.findById(id, threeRoot) as TextView?
    if (tvThird == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    id = R.id.verDivider
    val verDivider_ = ViewFinder.findById(id, threeRoot)
    if (verDivider_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(threeRoot.resources.getResourceName(id)))
    }
    // The third group's views go in its binding's constructor order. Swapping arguments of the
    // same type would still compile, but it would bind the wrong views.
    val chartBinding1 = PromoTripleRewardBinding(threeRoot as ConstraintLayout, horDivider_, ivFirst_, ivSecond,
        ivThird, tvFirst_, tvSecond, tvThird, verDivider_)

    // The two-item group follows, and its root again comes from the dialog view, not from a
    // sibling group.
    id = R.id.vgTwo
    val vgTwo = ViewFinder.findById(id, view)
    if (vgTwo == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
    val twoRoot = vgTwo
    id = R.id.ivFirst
    // Double underscores mark the third separate ivFirst. This lookup is passed twoRoot instead of
    // the dialog root, so it asks for the ivFirst inside the two-item group, although oneRoot and
    // threeRoot hold views with the same ID.
    val ivFirst__ = ViewFinder.findById(id, twoRoot) as ImageView?
    if (ivFirst__ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(twoRoot.resources.getResourceName(id)))
    }
    id = R.id.ivSecond
    val ivSecond_ = ViewFinder.findById(id, twoRoot) as ImageView?
    if (ivSecond_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(twoRoot.resources.getResourceName(id)))
    }
    id = R.id.tvFirst
    val tvFirst__ = ViewFinder.findById(id, twoRoot) as TextView?
    if (tvFirst__ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(twoRoot.resources.getResourceName(id)))
    }
    id = R.id.tvSecond
    val tvSecond_ = ViewFinder.findById(id, twoRoot) as TextView?
    if (tvSecond_ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(twoRoot.resources.getResourceName(id)))
    }
    id = R.id.verDivider
    val verDivider__ = ViewFinder.findById(id, twoRoot)
    if (verDivider__ == null) {
      throw NullPointerException("Missing required view with ID: ".plus(twoRoot.resources.getResourceName(id)))
    }
    // The two-item group takes only a vertical divider, so no horizontal divider is looked up or
    // passed for it.
    val chartTooltip = PromoDoubleRewardBinding(twoRoot as ConstraintLayout, ivFirst__, ivSecond_, tvFirst__,
        tvSecond_, verDivider__)

    // The dialog root itself must be a FrameLayout, or this cast throws. The four group bindings
    // go last in the order four, one, three, two, and they must stay in the positions the
    // constructor declares.
    return PromoOfferDialogBinding(view as FrameLayout, btnBuy, btnClose, ivContent,
        ivEmoji, pbLoading, tvOldPrice, tvTimer,
        tvTitle, vgAction, chartBinding, navItemBinding, chartBinding1,
        chartTooltip)
  }

  /**
   * The class has no fields, so one shared instance serves every caller.
   */
  companion object {
    @JvmField
    val INSTANCE = PromoOfferDialogBindFunction(
        /* arity = */ 1,
        /* owner = */ PromoOfferDialogBinding::class.java,
        /* name = */ "bind",
        /* signature = */ "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/PromoOfferDialogBinding;",
        /* flags = */ 0
    )
  }
}
