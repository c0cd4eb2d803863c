/*
 * Builds the daily challenges fragment binding from an inflated root view. It looks up each
 * required view by id and throws NullPointerException, naming the missing id's resource, for the
 * first one not found. Views inside the placeholder are looked up under that placeholder rather
 * than the root, and are grouped into a ChartAndBalanceBinding. That binding is nested into the
 * returned fragment binding with the progress overlay, bar, list and shadow.
 */
package app.dailychallenge

import android.view.View
import app.selvovo.com.R
import views.ViewLookup
import ui.binding.ChartAndBalanceBinding
import ui.binding.DailyChallengesFragmentBinding

/**
 * As an object implementing Function1, it can be passed wherever a View-to-binding function is
 * expected.
 */
object DailyChallengesBindingFactory : Function1<View, DailyChallengesFragmentBinding> {
    /**
     * p1 is the inflated root; lookups run in order, so the first missing id decides the error
     * message.
     */
    override fun invoke(p1: View): DailyChallengesFragmentBinding {
        val view =
            ViewLookup.findChildViewById(R.id.frProgress, p1) as android.widget.FrameLayout? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    p1.getResources().getResourceName(R.id.frProgress)
                )
            )
        // The placeholder is found under the root, and every lookup through vTitle3 then searches
        // inside it.
        val view1 = ViewLookup.findChildViewById<View>(R.id.placeholder, p1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(R.id.placeholder)
            )
        )
        // The three guidelines must exist inside the placeholder, or building fails here.
        val view2 = ViewLookup.findChildViewById(R.id.gl1, view1) as androidx.constraintlayout.widget.Guideline? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.gl1)
            )
        )
        val view3 = ViewLookup.findChildViewById(R.id.gl2, view1) as androidx.constraintlayout.widget.Guideline? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.gl2)
            )
        )
        val view4 = ViewLookup.findChildViewById(R.id.gl3, view1) as androidx.constraintlayout.widget.Guideline? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.gl3)
            )
        )
        val view5 = ViewLookup.findChildViewById(R.id.shimmerList, view1) as com.facebook.shimmer.ShimmerFrameLayout? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.shimmerList)
            )
        )
        val view6 = ViewLookup.findChildViewById<View>(R.id.v1, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v1)
            )
        )
        val view7 = ViewLookup.findChildViewById<View>(R.id.v2, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v2)
            )
        )
        val view8 = ViewLookup.findChildViewById<View>(R.id.v3, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v3)
            )
        )
        val view9 = ViewLookup.findChildViewById<View>(R.id.v4, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v4)
            )
        )
        val view10 = ViewLookup.findChildViewById<View>(R.id.v5, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v5)
            )
        )
        val view11 = ViewLookup.findChildViewById<View>(R.id.v6, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.v6)
            )
        )
        val view12 = ViewLookup.findChildViewById<View>(R.id.vTitle1, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.vTitle1)
            )
        )
        // The placeholder must be a FrameLayout, otherwise this throws ClassCastException. vTitle2
        // and vTitle3 are looked up inline as the last two arguments.
        val placeholderBinding = ChartAndBalanceBinding(view1 as android.widget.FrameLayout, view5, view6, view7, view8, view9, view10, view11, view12, ViewLookup.findChildViewById<View>(R.id.vTitle2, view1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view1.getResources().getResourceName(R.id.vTitle2)
            )
        ), ViewLookup.findChildViewById<View>(R.id.vTitle3, view1) ?: throw NullPointerException("Missing required view with ID: ".plus(view1.getResources().getResourceName(R.id.vTitle3))))
        // The progress bar is looked up under the root again, not under the placeholder.
        val challengeBarView = ViewLookup.findChildViewById(R.id.progressView, p1) as app.selvovo.com.presentation.home.dailychallenges.daily.ChallengeBarView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(R.id.progressView)
            )
        )
        val recyclerView = ViewLookup.findChildViewById(R.id.rvList, p1) as androidx.recyclerview.widget.RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(R.id.rvList)
            )
        )
        // The root must itself be a FrameLayout; it is passed twice below, as the binding root and
        // as a named field.
        val frameLayout = p1 as android.widget.FrameLayout
        // vShadow is checked last, after every other view has been found.
        return DailyChallengesFragmentBinding(frameLayout, view, placeholderBinding, challengeBarView, recyclerView, frameLayout, ViewLookup.findChildViewById<View>(R.id.vShadow, p1) ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.vShadow))))
    }
}
