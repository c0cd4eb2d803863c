/*
 * Turns an inflated achievement-info dialog root view into its binding object by looking up four
 * required child views and failing fast if any is absent. The class is itself a function from View
 * to binding, so the shared companion instance can be passed wherever such a lambda is expected.
 */
package achievement.info

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import databinding.AchievementInfoDialogBinding
import views.ViewLookup as ViewFinder

class AchievementInfoBinderFunction() :
    (View) -> AchievementInfoDialogBinding {

    override fun invoke(view: View): AchievementInfoDialogBinding {
        // Each lookup follows the same pattern: a missing view throws NullPointerException whose
        // message holds the full resource name of the ID, so the crash names the missing layout
        // entry.
        val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnClose)
                )
            )
        val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.ivImage)
                )
            )
        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvDescription)
                )
            )
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvTitle)
                )
            )
        // The root must be a FrameLayout; any other root type makes this cast throw
        // ClassCastException, and only after all four lookups have succeeded.
        return AchievementInfoDialogBinding(
            view as FrameLayout,
            btnClose,
            ivImage,
            tvDescription,
            tvTitle
        )
    }

    companion object {
        val bindFunction = AchievementInfoBinderFunction()
    }
}
