/*
 * Builds the binding for the night-mode onboarding screen from an inflated root view. It looks up
 * eight required child widgets by ID and passes them, with the root, to the binding constructor. A
 * single shared instance is exposed for reuse.
 */
package app.nightmode

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import binding.OnboardingNightModeFragmentBinding
import views.ViewLookup

class NightModeBindingAdapter : (View) -> OnboardingNightModeFragmentBinding {
    override fun invoke(p0: View): OnboardingNightModeFragmentBinding {
        // Each view is looked up in layout order; the first missing one is reported by its resource name.
        val btnDone = ViewLookup.findChildViewById(R.id.btnDone, p0) as Button? ?: p0.missingView(R.id.btnDone)
        // A child found with the wrong widget type throws ClassCastException at the nullable cast,
        // not the missing-view error.
        val ivImage = ViewLookup.findChildViewById(R.id.ivImage, p0) as ImageView? ?: p0.missingView(R.id.ivImage)
        val llBlockDesc = ViewLookup.findChildViewById(R.id.llBlockDesc, p0) as LinearLayout? ?: p0.missingView(R.id.llBlockDesc)
        val switchTheme = ViewLookup.findChildViewById(R.id.switchTheme, p0) as SwitchCompat? ?: p0.missingView(R.id.switchTheme)
        val tvDark = ViewLookup.findChildViewById(R.id.tvDark, p0) as TextView? ?: p0.missingView(R.id.tvDark)
        val tvDesc = ViewLookup.findChildViewById(R.id.tvDesc, p0) as TextView? ?: p0.missingView(R.id.tvDesc)
        val tvLight = ViewLookup.findChildViewById(R.id.tvLight, p0) as TextView? ?: p0.missingView(R.id.tvLight)
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, p0) as TextView? ?: p0.missingView(R.id.tvTitle)
        // The root itself must be a ConstraintLayout; any other root type fails here after all
        // children were found.
        return OnboardingNightModeFragmentBinding(
            p0 as ConstraintLayout,
            btnDone,
            ivImage,
            llBlockDesc,
            switchTheme,
            tvDark,
            tvDesc,
            tvLight,
            tvTitle
        )
    }

    /**
     * Returning Nothing lets each elvis expression above keep a non-null widget type.
     */
    private fun View.missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    companion object {
        @JvmField
        val INSTANCE = NightModeBindingAdapter()
    }
}
