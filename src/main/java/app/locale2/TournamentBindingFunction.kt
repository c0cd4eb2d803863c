/*
 * Builds a TournamentTradingFragmentBinding from an inflated root view by looking up each required
 * child by ID. Every lookup goes through ViewLookup and throws NullPointerException naming the
 * missing resource, so a layout lacking any of the seventeen IDs fails before a binding is
 * returned. The views it finds are then cast to their expected widget types and passed by position
 * to the binding constructor. TournamentCollector later reads that binding to show deals and
 * balances.
 */
package app.locale2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import binding.TournamentTradingFragmentBinding
import views.ViewLookup as TournamentUtils

/**
 * Implementing Function1 lets this singleton be passed wherever a (View) ->
 * TournamentTradingFragmentBinding function is expected, and it keeps no state between calls.
 */
internal object TournamentBindingFunction : Function1<View, TournamentTradingFragmentBinding> {
    /**
     * p0 must be the root of the inflated layout: it is both searched for children and cast to
     * LinearLayout as the binding's root.
     */
    override fun invoke(p0: View): TournamentTradingFragmentBinding {
        val view = p0
        val id = R.id.btnDeals
        // The elvis branch runs only when the lookup returns null, and getResourceName turns the
        // integer ID into its resource name so the message identifies the view; every lookup below
        // repeats this pattern.
        val searchViewHierarchy = TournamentUtils.findChildView(id, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id)))

        // Neither this view nor glSecond, ivAllBalance, ivDeals, ivFreeBalance or tradingContainer
        // is passed to the constructor below, yet each lookup still throws if its view is absent.
        val id0 = R.id.glFirst
        val searchViewHierarchy0 = TournamentUtils.findChildView(id0, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id0)))

        val id1 = R.id.glSecond
        val searchViewHierarchy1 = TournamentUtils.findChildView(id1, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id1)))

        val id2 = R.id.ivAllBalance
        val searchViewHierarchy2 = TournamentUtils.findChildView(id2, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id2)))

        val id3 = R.id.ivDeals
        var searchViewHierarchy3 = TournamentUtils.findChildView(id3, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id3)))

        val id4 = R.id.ivFreeBalance
        var searchViewHierarchy4 = TournamentUtils.findChildView(id4, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id4)))

        val id5 = R.id.pbAllBalance
        var searchViewHierarchy5 = TournamentUtils.findChildView(id5, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id5)))

        val id6 = R.id.pbDeals
        var searchViewHierarchy6 = TournamentUtils.findChildView(id6, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id6)))

        val id7 = R.id.pbFreeBalance
        var searchViewHierarchy7 = TournamentUtils.findChildView(id7, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id7)))

        // TournamentCollector adds its per-domain TradingFragment into this container ID, so
        // checking it here shows a missing container at bind time rather than at the first
        // fragment add.
        val id8 = R.id.tradingContainer
        val searchViewHierarchy8 = TournamentUtils.findChildView(id8, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id8)))

        val id9 = R.id.tvAllBalance
        var searchViewHierarchy9 = TournamentUtils.findChildView(id9, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id9)))

        val id10 = R.id.tvAllBalanceLabel
        var searchViewHierarchy10 = TournamentUtils.findChildView(id10, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id10)))

        val id11 = R.id.tvDeals
        var searchViewHierarchy11 = TournamentUtils.findChildView(id11, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id11)))

        val id12 = R.id.tvDealsLabel
        var searchViewHierarchy12 = TournamentUtils.findChildView(id12, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id12)))

        val id13 = R.id.tvFooterTitle
        var searchViewHierarchy13 = TournamentUtils.findChildView(id13, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id13)))

        val id14 = R.id.tvFreeBalance
        var searchViewHierarchy14 = TournamentUtils.findChildView(id14, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id14)))

        val id15 = R.id.tvFreeBalanceLabel
        var searchViewHierarchy15 = TournamentUtils.findChildView(id15, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id15)))

        val id16 = R.id.vBalance
        val searchViewHierarchy16 = TournamentUtils.findChildView(id16, view)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(id16)))

        // Arguments are positional, so their order must match the binding constructor: root,
        // btnDeals, the three LoadingViews, seven TextViews, then vBalance. Each as-cast throws
        // ClassCastException if the layout declares a different widget type at that ID.
        return TournamentTradingFragmentBinding(
            view as LinearLayout,
            searchViewHierarchy,
            searchViewHierarchy5 as LoadingView,
            searchViewHierarchy6 as LoadingView,
            searchViewHierarchy7 as LoadingView,
            searchViewHierarchy9 as TextView,
            searchViewHierarchy10 as TextView,
            searchViewHierarchy11 as TextView,
            searchViewHierarchy12 as TextView,
            searchViewHierarchy13 as TextView,
            searchViewHierarchy14 as TextView,
            searchViewHierarchy15 as TextView,
            searchViewHierarchy16)
    }

}
