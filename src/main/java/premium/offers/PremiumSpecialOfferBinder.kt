/*
 * Builds the premium special offer dialog binding from an inflated root view. Each required child
 * is looked up by id and cast to its widget type, and the kept views go to the binding
 * constructor. Lookups run in a fixed order, and the first missing view stops the build with a
 * NullPointerException naming its resource. Some views are looked up only to check that they exist
 * and are not stored. The root itself must be a ConstraintLayout.
 */
package premium.offers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.PremiumSpecialOfferDialogBinding
import views.ViewLookup as ViewFinder

object PremiumSpecialOfferBinder {
    /**
     * BINDER is a function value, so it can be passed wherever a View-to-binding factory is
     * expected; each call repeats every lookup and returns a new binding.
     */
    val BINDER: (View) -> PremiumSpecialOfferDialogBinding = { rootView ->
        val id = ViewFinder.findChildViewById(
            R.id.btnClose,
            rootView
        ) as ImageView? ?: run {
            // This branch runs only when the lookup yields null. A view with this id but another
            // type makes the cast throw ClassCastException instead. getResourceName gives the full
            // package:type/entry name used in the message.
            val rn = rootView.resources.getResourceName(R.id.btnClose)
            throw NullPointerException("Missing required view with ID: $rn")
        }
        val id2 = ViewFinder.findChildViewById(
            R.id.btnGetPremium,
            rootView
        ) as MaterialButton? ?: run {
            // Every block below repeats this pattern, so lookups fail fast in source order: when
            // several views are missing, only the first is reported.
            val rn2 = rootView.resources.getResourceName(R.id.btnGetPremium)
            throw NullPointerException("Missing required view with ID: $rn2")
        }
        val id3 = ViewFinder.findChildViewById(
            R.id.btnNotNow,
            rootView
        ) as MaterialButton? ?: run {
            val rn3 = rootView.resources.getResourceName(R.id.btnNotNow)
            throw NullPointerException("Missing required view with ID: $rn3")
        }
        ViewFinder.findChildViewById(
            R.id.glEnd,
            rootView
        ) as Guideline? ?: run {
            // The glEnd and glStart guidelines must exist, but their results are dropped and the
            // binding has no field for them.
            val rn4 = rootView.resources.getResourceName(R.id.glEnd)
            throw NullPointerException("Missing required view with ID: $rn4")
        }
        ViewFinder.findChildViewById(
            R.id.glStart,
            rootView
        ) as Guideline? ?: run {
            val rn5 = rootView.resources.getResourceName(R.id.glStart)
            throw NullPointerException("Missing required view with ID: $rn5")
        }
        val id4 = ViewFinder.findChildViewById(
            R.id.ivCrown,
            rootView
        ) as ImageView? ?: run {
            val rn6 = rootView.resources.getResourceName(R.id.ivCrown)
            throw NullPointerException("Missing required view with ID: $rn6")
        }
        ViewFinder.findChildViewById(
            R.id.ivMonth,
            rootView
        ) as ImageView? ?: run {
            // Likewise, ivMonth and ivYear are checked for presence only.
            val rn7 = rootView.resources.getResourceName(R.id.ivMonth)
            throw NullPointerException("Missing required view with ID: $rn7")
        }
        ViewFinder.findChildViewById(
            R.id.ivYear,
            rootView
        ) as ImageView? ?: run {
            val rn8 = rootView.resources.getResourceName(R.id.ivYear)
            throw NullPointerException("Missing required view with ID: $rn8")
        }
        val id5 = ViewFinder.findChildViewById(
            R.id.progressBar,
            rootView
        ) as LoadingView? ?: run {
            // progressBar must be a LoadingView or a subtype of it for the cast to pass.
            val rn9 = rootView.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: $rn9")
        }
        val id6 = ViewFinder.findChildViewById(
            R.id.tvDesc,
            rootView
        ) as TextView? ?: run {
            val rn10 = rootView.resources.getResourceName(R.id.tvDesc)
            throw NullPointerException("Missing required view with ID: $rn10")
        }
        val id7 = ViewFinder.findChildViewById(
            R.id.tvMonthDiscount,
            rootView
        ) as TextView? ?: run {
            val rn11 = rootView.resources.getResourceName(R.id.tvMonthDiscount)
            throw NullPointerException("Missing required view with ID: $rn11")
        }
        val id8 = ViewFinder.findChildViewById(
            R.id.tvMonthPayNext,
            rootView
        ) as TextView? ?: run {
            // tvMonthPayNext and tvMonthText hold the monthly intro lines that the renderer shows
            // or hides depending on the price.
            val rn12 = rootView.resources.getResourceName(R.id.tvMonthPayNext)
            throw NullPointerException("Missing required view with ID: $rn12")
        }
        val id9 = ViewFinder.findChildViewById(
            R.id.tvMonthPrice,
            rootView
        ) as TextView? ?: run {
            val rn13 = rootView.resources.getResourceName(R.id.tvMonthPrice)
            throw NullPointerException("Missing required view with ID: $rn13")
        }
        val id10 = ViewFinder.findChildViewById(
            R.id.tvMonthText,
            rootView
        ) as TextView? ?: run {
            val rn14 = rootView.resources.getResourceName(R.id.tvMonthText)
            throw NullPointerException("Missing required view with ID: $rn14")
        }
        val id11 = ViewFinder.findChildViewById(
            R.id.tvOldMonthPrice,
            rootView
        ) as TextView? ?: run {
            val rn15 = rootView.resources.getResourceName(R.id.tvOldMonthPrice)
            throw NullPointerException("Missing required view with ID: $rn15")
        }
        val id12 = ViewFinder.findChildViewById(
            R.id.tvOldYearPrice,
            rootView
        ) as TextView? ?: run {
            val rn16 = rootView.resources.getResourceName(R.id.tvOldYearPrice)
            throw NullPointerException("Missing required view with ID: $rn16")
        }
        val id13 = ViewFinder.findChildViewById(
            R.id.tvPayDesc,
            rootView
        ) as TextView? ?: run {
            val rn17 = rootView.resources.getResourceName(R.id.tvPayDesc)
            throw NullPointerException("Missing required view with ID: $rn17")
        }
        val id14 = ViewFinder.findChildViewById(
            R.id.tvTimeLeft,
            rootView
        ) as TextView? ?: run {
            // tvTimeLeft receives the countdown string on each seconds emission.
            val rn18 = rootView.resources.getResourceName(R.id.tvTimeLeft)
            throw NullPointerException("Missing required view with ID: $rn18")
        }
        val id15 = ViewFinder.findChildViewById(
            R.id.tvTitle,
            rootView
        ) as TextView? ?: run {
            // tvTitle receives the localized title whenever the offer state supplies a nonempty
            // key.
            val rn19 = rootView.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException("Missing required view with ID: $rn19")
        }
        val id16 = ViewFinder.findChildViewById(
            R.id.tvTitleMonth,
            rootView
        ) as TextView? ?: run {
            val rn20 = rootView.resources.getResourceName(R.id.tvTitleMonth)
            throw NullPointerException("Missing required view with ID: $rn20")
        }
        val id17 = ViewFinder.findChildViewById(
            R.id.tvTitleYear,
            rootView
        ) as TextView? ?: run {
            val rn21 = rootView.resources.getResourceName(R.id.tvTitleYear)
            throw NullPointerException("Missing required view with ID: $rn21")
        }
        val id18 = ViewFinder.findChildViewById(
            R.id.tvYearDiscount,
            rootView
        ) as TextView? ?: run {
            val rn22 = rootView.resources.getResourceName(R.id.tvYearDiscount)
            throw NullPointerException("Missing required view with ID: $rn22")
        }
        ViewFinder.findChildViewById(
            R.id.tvYearPayNext,
            rootView
        ) as TextView? ?: run {
            // tvYearPayNext and tvYearText below are checked for presence only, so the binding
            // holds no pay-next or first-pay text for the annual plan.
            val rn23 = rootView.resources.getResourceName(R.id.tvYearPayNext)
            throw NullPointerException("Missing required view with ID: $rn23")
        }
        val id19 = ViewFinder.findChildViewById(
            R.id.tvYearPrice,
            rootView
        ) as TextView? ?: run {
            val rn24 = rootView.resources.getResourceName(R.id.tvYearPrice)
            throw NullPointerException("Missing required view with ID: $rn24")
        }
        ViewFinder.findChildViewById(
            R.id.tvYearText,
            rootView
        ) as TextView? ?: run {
            val rn25 = rootView.resources.getResourceName(R.id.tvYearText)
            throw NullPointerException("Missing required view with ID: $rn25")
        }
        val id20 = ViewFinder.findChildViewById(
            R.id.vMonth,
            rootView
        ) as ConstraintLayout? ?: run {
            // The two plan containers are ConstraintLayouts, and their selected state marks the
            // chosen billing period.
            val rn26 = rootView.resources.getResourceName(R.id.vMonth)
            throw NullPointerException("Missing required view with ID: $rn26")
        }
        val id21 = ViewFinder.findChildViewById(
            R.id.vYear,
            rootView
        ) as ConstraintLayout? ?: run {
            // After the last lookup, the root is cast to ConstraintLayout, which throws
            // ClassCastException if it is not one, and passed first. The 21 kept views follow in
            // the same alphabetical id order as the lookups, so a new field must go in at its
            // matching position.
            val rn27 = rootView.resources.getResourceName(R.id.vYear)
            throw NullPointerException("Missing required view with ID: $rn27")
        }
        val id22 = rootView as ConstraintLayout
        PremiumSpecialOfferDialogBinding(
            id22,
            id,
            id2,
            id3,
            id4,
            id5,
            id6,
            id7,
            id8,
            id9,
            id10,
            id11,
            id12,
            id13,
            id14,
            id15,
            id16,
            id17,
            id18,
            id19,
            id20,
            id21
        )
    }
}
