/*
 * Builds a PremiumFragmentBinding from the premium screen's inflated root by looking up 33 child
 * views by ID and handing the found views, in a fixed order, to the binding's constructor. A
 * failed lookup's exception message carries that ID's resource name. Six lookups only require the
 * view to exist and keep nothing: both guidelines, the month and year images, the scroll view and
 * the toolbar. The root itself becomes the binding's first argument after a cast to
 * ConstraintLayout.
 */
package premium

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.PremiumFragmentBinding
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup as ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * rootView must be the inflated premium layout and must be a ConstraintLayout, and the result
 * holds that root plus 27 of the child views. Nothing is cached, so each call repeats every
 * lookup, and a layout that lacks any of the 33 IDs makes every call throw.
 */
fun bind(rootView: View): PremiumFragmentBinding {
    // Views are looked up in layout order; the first missing one fails the binding.
    val _btnBack: ImageButton = ViewFinder.findChildViewById(R.id.btnBack, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btnBack)}")
    // The resource name in the message is built only when the lookup returns null, because the
    // right side of ?: is not evaluated otherwise, so the success path does no resource work.
    val _btnGetPremium: MaterialButton = ViewFinder.findChildViewById(R.id.btnGetPremium, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btnGetPremium)}")
    // btnRecovery is declared as TextView rather than a button type, and the lookup's type
    // argument is inferred from this declared type, as it is for every kept view.
    val _btnRecovery: TextView = ViewFinder.findChildViewById(R.id.btnRecovery, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btnRecovery)}")
    // The result is discarded because PremiumFragmentBinding receives no guideline. Removing this
    // check would let a layout without glEnd bind without error.
    ViewFinder.findChildViewById<Guideline>(R.id.glEnd, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.glEnd)}")
    // This is the same presence-only check as for glEnd, here for glStart.
    ViewFinder.findChildViewById<Guideline>(R.id.glStart, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.glStart)}")
    // groupButtons is a ConstraintLayout Group and is kept in the binding, unlike the guidelines,
    // which are also ConstraintLayout helpers.
    val _groupButtons: Group = ViewFinder.findChildViewById(R.id.groupButtons, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.groupButtons)}")
    val _ivHeader: ImageView = ViewFinder.findChildViewById(R.id.ivHeader, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivHeader)}")
    // ivMonth and ivYear are required but discarded, while ivHeader above is kept, so this check
    // only makes sure both plan images exist.
    ViewFinder.findChildViewById<ImageView>(R.id.ivMonth, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivMonth)}")
    ViewFinder.findChildViewById<ImageView>(R.id.ivYear, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivYear)}")
    // pbLoading and pbRecovery share the LoadingView type, so only their positions tell them apart
    // in the constructor call.
    val _pbLoading: LoadingView = ViewFinder.findChildViewById(R.id.pbLoading, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pbLoading)}")
    val _pbRecovery: LoadingView = ViewFinder.findChildViewById(R.id.pbRecovery, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pbRecovery)}")
    val _rvFeatures: RecyclerView = ViewFinder.findChildViewById(R.id.rvFeatures, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rvFeatures)}")
    // The scroll view is required but not passed on, so the binding reaches the views inside it
    // only through the kept children.
    ViewFinder.findChildViewById<ScrollView>(R.id.scrollView, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scrollView)}")
    val _statusBar: FrameLayout = ViewFinder.findChildViewById(R.id.statusBar, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.statusBar)}")
    // The toolbar, too, is only checked for presence.
    ViewFinder.findChildViewById<LinearLayout>(R.id.toolbar, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")
    val _tvDesc: TextView = ViewFinder.findChildViewById(R.id.tvDesc, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvDesc)}")
    val _tvMerge: TextView = ViewFinder.findChildViewById(R.id.tvMerge, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvMerge)}")
    // Month and year texts come in parallel sets of discount, pay-next, price, text, old price and
    // title, and in the constructor call the month view always precedes its year counterpart.
    val _tvMonthDiscount: TextView = ViewFinder.findChildViewById(R.id.tvMonthDiscount, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvMonthDiscount)}")
    val _tvMonthPayNext: TextView = ViewFinder.findChildViewById(R.id.tvMonthPayNext, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvMonthPayNext)}")
    val _tvMonthPrice: TextView = ViewFinder.findChildViewById(R.id.tvMonthPrice, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvMonthPrice)}")
    val _tvMonthText: TextView = ViewFinder.findChildViewById(R.id.tvMonthText, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvMonthText)}")
    val _tvOldMonthPrice: TextView = ViewFinder.findChildViewById(R.id.tvOldMonthPrice, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvOldMonthPrice)}")
    val _tvOldYearPrice: TextView = ViewFinder.findChildViewById(R.id.tvOldYearPrice, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvOldYearPrice)}")
    val _tvPremDesc: TextView = ViewFinder.findChildViewById(R.id.tvPremDesc, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvPremDesc)}")
    val _tvTitle: TextView = ViewFinder.findChildViewById(R.id.tvTitle, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitle)}")
    val _tvTitleMonth: TextView = ViewFinder.findChildViewById(R.id.tvTitleMonth, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitleMonth)}")
    val _tvTitleYear: TextView = ViewFinder.findChildViewById(R.id.tvTitleYear, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitleYear)}")
    val _tvYearDiscount: TextView = ViewFinder.findChildViewById(R.id.tvYearDiscount, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvYearDiscount)}")
    val _tvYearPayNext: TextView = ViewFinder.findChildViewById(R.id.tvYearPayNext, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvYearPayNext)}")
    // tvYearPrice alone is declared as MaterialTextView, while tvMonthPrice is a TextView, so the
    // two lookups use different type arguments.
    val _tvYearPrice: MaterialTextView = ViewFinder.findChildViewById(R.id.tvYearPrice, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvYearPrice)}")
    val _tvYearText: TextView = ViewFinder.findChildViewById(R.id.tvYearText, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvYearText)}")
    // vMonth and vYear are typed as ConstraintLayout, like the root.
    val _vMonth: ConstraintLayout = ViewFinder.findChildViewById(R.id.vMonth, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vMonth)}")
    val _vYear: ConstraintLayout = ViewFinder.findChildViewById(R.id.vYear, rootView)
        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vYear)}")
    // Arguments are positional, so their order must follow the PremiumFragmentBinding constructor,
    // and a swap between neighbouring parameters of the same type, such as the many TextViews,
    // would not be caught at compile time. The root cast runs only after all lookups have passed,
    // and it throws ClassCastException if the root is not a ConstraintLayout.
    return PremiumFragmentBinding(
        rootView as ConstraintLayout,
        _btnBack,
        _btnGetPremium,
        _btnRecovery,
        _groupButtons,
        _ivHeader,
        _pbLoading,
        _pbRecovery,
        _rvFeatures,
        _statusBar,
        _tvDesc,
        _tvMerge,
        _tvMonthDiscount,
        _tvMonthPayNext,
        _tvMonthPrice,
        _tvMonthText,
        _tvOldMonthPrice,
        _tvOldYearPrice,
        _tvPremDesc,
        _tvTitle,
        _tvTitleMonth,
        _tvTitleYear,
        _tvYearDiscount,
        _tvYearPayNext,
        _tvYearPrice,
        _tvYearText,
        _vMonth,
        _vYear,
    )
}
