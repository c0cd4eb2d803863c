/*
 * Builds a LanguageFragmentBinding from the inflated language screen by finding each required
 * child by id and casting it to its widget type. Any lookup that returns null throws a
 * NullPointerException carrying that id's resource name, so a layout missing one of these views
 * fails at bind time. ivImage and ivLogo are only checked for presence and are not passed into the
 * binding. The root itself must be a ConstraintLayout because it becomes the binding root.
 */
package language

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ui.binding.LanguageFragmentBinding
import views.ViewLookup as ViewFinder

/**
 * As an object of function type, this can be passed wherever a View-to-binding function is
 * expected.
 */
object LanguageBinder : (View) -> LanguageFragmentBinding {

    override fun invoke(rootView: View): LanguageFragmentBinding {
        val id = R.id.btnBack
        // Casting to a nullable type lets a missing view through as null for the run block to
        // report. A view of the wrong class throws ClassCastException instead.
        val btnBack: ImageButton = ViewFinder.findChild(id, rootView) as ImageButton?
            ?: run {
                val missingId = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val btnSetupId = R.id.btnSetup
        val btnSetup: MaterialButton = ViewFinder.findChild(btnSetupId, rootView) as MaterialButton?
            ?: run {
                val missingId = rootView.resources.getResourceName(btnSetupId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val frProgressId = R.id.frProgress
        val frProgress: FrameLayout = ViewFinder.findChild(frProgressId, rootView) as FrameLayout?
            ?: run {
                val missingId = rootView.resources.getResourceName(frProgressId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val ivImageId = R.id.ivImage
        // The lookup result is discarded, so this only checks that the view is present and of the
        // right type.
        ViewFinder.findChild(ivImageId, rootView) as LottieAnimationView? ?: run {
            val missingId = rootView.resources.getResourceName(ivImageId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivLogoId = R.id.ivLogo
        ViewFinder.findChild(ivLogoId, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(ivLogoId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // This cast runs after the first five lookups, so those missing views are reported before
        // a wrong root type.
        val constraintRootView = rootView as ConstraintLayout

        val llBlockId = R.id.llBlock
        val llBlock: LinearLayout = ViewFinder.findChild(llBlockId, rootView) as LinearLayout?
            ?: run {
                val missingId = rootView.resources.getResourceName(llBlockId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val rvListId = R.id.rvList
        val rvList: RecyclerView = ViewFinder.findChild(rvListId, rootView) as RecyclerView?
            ?: run {
                val missingId = rootView.resources.getResourceName(rvListId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val tvDescId = R.id.tvDesc
        val tvDesc: TextView = ViewFinder.findChild(tvDescId, rootView) as TextView?
            ?: run {
                val missingId = rootView.resources.getResourceName(tvDescId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        val tvTitleId = R.id.tvTitle
        // The arguments follow the binding constructor's order: root, btnBack, btnSetup,
        // frProgress, llBlock, rvList, tvDesc, tvTitle.
        return LanguageFragmentBinding(
            constraintRootView, btnBack, btnSetup, frProgress, llBlock,
            rvList, tvDesc, ViewFinder.findChild(tvTitleId, rootView) as TextView? ?: run {
                val missingId = rootView.resources.getResourceName(tvTitleId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        )
    }


}
