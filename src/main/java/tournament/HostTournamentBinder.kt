/*
 * Builds a HostTournamentFragmentBinding from an inflated root view. Each required child is looked
 * up by ID through ViewLookup and cast to its expected widget type. The first child that is absent
 * ends the build with an exception naming that ID's resource. The root itself is cast to
 * LinearLayout.
 */
package tournament

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import ui.binding.HostTournamentFragmentBinding
import views.ViewLookup

object HostTournamentBinder : (View) -> HostTournamentFragmentBinding {
    override operator fun invoke(view: View): HostTournamentFragmentBinding {
        val bottomNav = ViewLookup.findChildView(R.id.bottomNav, view) as LinearLayout?
                ?: missing(view, R.id.bottomNav)
        val btnBack = ViewLookup.findChildView(R.id.btnBack, view) as FrameLayout?
                ?: missing(view, R.id.btnBack)
        val btnDeals = ViewLookup.findChildView(R.id.btnDeals, view) as FrameLayout?
                ?: missing(view, R.id.btnDeals)
        val btnInfo = ViewLookup.findChildView(R.id.btnInfo, view) as FrameLayout?
                ?: missing(view, R.id.btnInfo)
        val btnTop = ViewLookup.findChildView(R.id.btnTop, view) as FrameLayout?
                ?: missing(view, R.id.btnTop)
        val btnTrading = ViewLookup.findChildView(R.id.btnTrading, view) as FrameLayout?
                ?: missing(view, R.id.btnTrading)
        val ivGoldCup = ViewLookup.findChildView(R.id.ivGoldCup, view) as ImageView?
                ?: missing(view, R.id.ivGoldCup)
        // The fragment container is only checked for presence and is not stored in the binding.
        // HostEventCollector replaces child fragments into this container ID.
        ViewLookup.findChildView(R.id.nav_host_home_container, view) as FragmentContainerView?
            ?: missing(view, R.id.nav_host_home_container)
        return HostTournamentFragmentBinding(
            view as LinearLayout,
            bottomNav,
            btnBack,
            btnDeals,
            btnInfo,
            btnTop,
            btnTrading,
            ivGoldCup,
        )
    }

    /**
     * The function returns Nothing, so it can sit on the right of ?: and leave each lookup
     * non-null. getResourceName turns the numeric ID into its readable name for the message.
     */
    private fun missing(view: View, id: Int): Nothing {
        val viewName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $viewName")
    }
}
