/*
 * Builds an OnboardingFragmentBinding from an inflated root view. The root is cast to FrameLayout,
 * and its wonLayout child is required and bound through MultiLayoutBinding.bindClaim. A missing
 * child throws a NullPointerException that names the resource.
 */
package app.balance

import android.view.View
import android.widget.FrameLayout
import app.selvovo.com.R.id as ViewIds
import views.ViewLookup as TournamentUtils
import ui.binding.MultiLayoutBinding
import ui.binding.OnboardingFragmentBinding

object OnboardingBinder {

    @Suppress("unused")
    @JvmField
    val bind: (View) -> OnboardingFragmentBinding = ::bind

    fun bind(rootView: View): OnboardingFragmentBinding {
        // Throws ClassCastException if the root is not a FrameLayout.
        val view = rootView as FrameLayout
        val id_wonLayout = ViewIds.wonLayout
        val view_wonLayout =
                TournamentUtils.findChildViewById(id_wonLayout, rootView)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id_wonLayout)))

        val bindClaim_wonLayout = view_wonLayout.let(MultiLayoutBinding::bindClaim)

        return OnboardingFragmentBinding(view, view, bindClaim_wonLayout)
    }
}
