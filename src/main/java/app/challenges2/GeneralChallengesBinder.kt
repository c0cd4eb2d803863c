/*
 * Builds the challenges list binding from an inflated root view by finding its RecyclerView. One
 * stateless instance is shared through the companion object.
 */
package app.challenges2

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.RecyclerBinding as GeneralChallengesFragmentBinding

class GeneralChallengesBinder : Function1<View, GeneralChallengesFragmentBinding> {
    override fun invoke(p0: View): GeneralChallengesFragmentBinding {
        val viewId = R.id.rvList
        // A missing rvList fails at once with the resource name in the message, rather than
        // surfacing later as a null list.
        val view = p0.findViewById<RecyclerView>(viewId)
            ?: throw NullPointerException(
                "Missing required view with ID: ${p0.resources.getResourceName(viewId)}"
            )
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return GeneralChallengesFragmentBinding(p0 as FrameLayout, view)
    }

    companion object {
        val BINDER: Function1<View, GeneralChallengesFragmentBinding> = GeneralChallengesBinder()
    }
}
