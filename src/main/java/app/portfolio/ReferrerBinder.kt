/*
 * Turns an inflated referrer screen root view into a ReferrerFragmentBinding. invoke looks up each
 * required child by ID, and any null lookup goes to missing, which throws with the resource name
 * so the error says which view was absent. Once every lookup succeeds, the root is cast to
 * LinearLayout and handed, with eleven of the found views, to the binding's constructor. The
 * shared INSTANCE lets callers use the binder as a plain (View) -> binding function.
 */
package app.portfolio

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import views.ViewLookup as ViewFinder
import com.google.android.material.button.MaterialButton
import ui.binding.ReferrerFragmentBinding

class ReferrerBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<View, ReferrerFragmentBinding> {
    companion object {
        /**
         * Shared instance for callers that need a (View) -> ReferrerFragmentBinding function;
         * invoke keeps no state between calls, so one instance can serve every view.
         */
        val INSTANCE = ReferrerBinder(1, ReferrerFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ReferrerFragmentBinding;", 0)
    }

    override fun invoke(p0: View): ReferrerFragmentBinding {
        // Lookups run in this fixed order and stop at the first absent ID, so the exception names
        // only that one. Every ID looked up here must be present in the layout for binding to
        // succeed.
        val adsBlock = ViewFinder.findChild<FrameLayout>(R.id.adsBlock, p0)
            ?: missing(p0, R.id.adsBlock)
        val btnBack = ViewFinder.findChild<ImageButton>(R.id.btnBack, p0)
            ?: missing(p0, R.id.btnBack)
        val btnShare = ViewFinder.findChild<MaterialButton>(R.id.btnShare, p0)
            ?: missing(p0, R.id.btnShare)
        val glEnd = ViewFinder.findChild<Guideline>(R.id.glEnd, p0)
            ?: missing(p0, R.id.glEnd)
        val glStart = ViewFinder.findChild<Guideline>(R.id.glStart, p0)
            ?: missing(p0, R.id.glStart)
        val ivLogo = ViewFinder.findChild<ImageView>(R.id.ivLogo, p0)
            ?: missing(p0, R.id.ivLogo)
        val nativeSlot = ViewFinder.findChild<FragmentContainerView>(R.id.nativeSlot, p0)
            ?: missing(p0, R.id.nativeSlot)
        val toolbar = ViewFinder.findChild<LinearLayout>(R.id.toolbar, p0)
            ?: missing(p0, R.id.toolbar)
        val tvBonus = ViewFinder.findChild<TextView>(R.id.tvBonus, p0)
            ?: missing(p0, R.id.tvBonus)
        val tvBonuses = ViewFinder.findChild<TextView>(R.id.tvBonuses, p0)
            ?: missing(p0, R.id.tvBonuses)
        val tvReferrals = ViewFinder.findChild<TextView>(R.id.tvReferrals, p0)
            ?: missing(p0, R.id.tvReferrals)
        val tvStep1 = ViewFinder.findChild<TextView>(R.id.tvStep1, p0)
            ?: missing(p0, R.id.tvStep1)
        val tvStep2 = ViewFinder.findChild<TextView>(R.id.tvStep2, p0)
            ?: missing(p0, R.id.tvStep2)
        val tvStep3 = ViewFinder.findChild<TextView>(R.id.tvStep3, p0)
            ?: missing(p0, R.id.tvStep3)
        val tvTitle = ViewFinder.findChild<TextView>(R.id.tvTitle, p0)
            ?: missing(p0, R.id.tvTitle)
        val tvToolbarTitle = ViewFinder.findChild<TextView>(R.id.tvToolbarTitle, p0)
            ?: missing(p0, R.id.tvToolbarTitle)
        val vStep1 = ViewFinder.findChild<TextView>(R.id.vStep1, p0)
            ?: missing(p0, R.id.vStep1)
        val vStep2 = ViewFinder.findChild<TextView>(R.id.vStep2, p0)
            ?: missing(p0, R.id.vStep2)
        val vStep3 = ViewFinder.findChild<TextView>(R.id.vStep3, p0)
            ?: missing(p0, R.id.vStep3)
        // The root cast comes after all lookups, so a root that isn't a LinearLayout fails with a
        // ClassCastException only once every child was found.
        return ReferrerFragmentBinding(
            p0 as LinearLayout,
            adsBlock,
            btnBack,
            btnShare,
            tvBonus,
            tvBonuses,
            tvReferrals,
            tvStep1,
            tvStep2,
            tvStep3,
            tvTitle,
            tvToolbarTitle
        )
    }

    /**
     * Returns Nothing so it can sit on the right of each elvis and leave the found view non-null.
     * getResourceName gives the full package:type/entry form, so the message ends in the package
     * name followed by :id/ and the view's ID name, such as btnBack.
     */
    private fun missing(view: View, id: Int): Nothing {
        val res = view.resources
        val name: String = res.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
