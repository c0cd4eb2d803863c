/*
 * Drives main_graph and home_graph through NavHostController instances whose fragment and dialog
 * navigators are swapped for a recorder, so no screen is ever created. The test starts at the
 * splash screen and follows a series of the program's NavDirections, checking where each lands and
 * the arguments it carries. It then inflates main_graph with the real navigators to check
 * destination classes and dialog kinds. Last, it checks home_graph's start, its deals action, and
 * how ToHome returns there.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import app.di.ActionToDeals;
import app.di.OpenWebPageFragment;
import app.di.NavToPromoOfferDialog;
import app.di.ShowError;
import app.di.ShowRollbackDealsDialog;
import app.di.ToHome;
import app.selvovo.com.R;
import app.selvovo.com.domain.models.DailyRewardTypeEnum;
import app.selvovo.com.domain.models.DealCategory;
import app.selvovo.com.domain.models.DealsFilter;
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger;
import app.selvovo.com.presentation.marketplace.promo.PromosContainer;
import app.selvovo.com.presentation.settings.web.WebPageFragment;
import app.selvovo.game.GlobalDomain;
import app.splash.ToSelectLanguageDirection;
import app.ui.HostDealsFragmentArgs;
import directions.RewardDirections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pelvalix.RollbackDealsDialogFragmentArgs;

/**
 * The app's graph through the program's own NavDirections: each lands on its screen with the
 * arguments that screen's Args class reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGraphNavigationTest {

    /** Records destinations like a fragment or dialog navigator, without creating the screens. */
    private static final class RecordingNavigator extends Navigator<NavDestination> {
        /**
         * The navigator name each created destination carries, which is how the graph ties a
         * destination to this navigator.
         */
        private final String name;

        RecordingNavigator(String name) {
            this.name = name;
        }

        /**
         * Navigating uses the base class's default navigate, which accepts the destination as it
         * is, so the back stack updates without any fragment being created.
         */
        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }
    }

    /**
     * Both recorders are registered under the names the graph XML's fragment and dialog tags use,
     * and this must happen before setGraph, because inflating needs a navigator for each tag. The
     * graph and activity navigators are the controller's own.
     */
    private static NavHostController controller(Context context, int graph) {
        NavHostController controller = new NavHostController(context);
        controller.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        controller.getNavigatorProvider().addNavigator("dialog", new RecordingNavigator("dialog"));
        controller.setGraph(graph);
        return controller;
    }

    /**
     * Returns the entry now on top, whose destination and arguments the assertions read.
     */
    private static NavBackStackEntry go(NavHostController controller, NavDirections directions) {
        controller.navigate(directions);
        return controller.getCurrentBackStackEntry();
    }

    @Test
    public void theProgramsDirectionsReachTheirScreensWithTheirArguments() {
        // A real FragmentActivity is built because the real fragment and dialog navigators further
        // down need its FragmentManager. The recording controllers need only a Context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity;
        NavHostController controller = controller(context, R.xml.main_graph);

        assertEquals(R.id.main_graph, controller.getGraph().getId());
        // Setting the graph navigates to its start destination, so the splash screen is current
        // before any direction runs.
        assertEquals(R.id.splashFragment, controller.getCurrentDestination().getId());

        NavBackStackEntry language = go(controller, new ToSelectLanguageDirection());
        assertEquals(R.id.languageFragment, language.getDestination().getId());
        assertTrue(language.getArguments().getBoolean("fromSplash"));

        NavBackStackEntry home = go(controller,
                new ToHome(false, "tournament", DealsFilter.WEEK, DealCategory.CLOSED, 1));
        assertEquals(R.id.homeFragment, home.getDestination().getId());
        assertEquals("HomeFragment", String.valueOf(home.getDestination().getLabel()));
        // The string tab argument passes through the graph under the key tab.
        assertEquals("tournament", home.getArguments().getString("tab"));

        HostDealsFragmentArgs deals = HostDealsFragmentArgs.fromBundle(
                go(controller, new ActionToDeals(DealCategory.CLOSED, DealsFilter.WEEK)).getArguments());
        assertEquals(DealsFilter.WEEK, deals.getFilter());
        assertEquals(DealCategory.CLOSED, deals.getCategory());
        // Opened by id alone, the deals screen gets the graph's defaults.
        controller.navigate(R.id.navToDeals);
        HostDealsFragmentArgs plain = HostDealsFragmentArgs.fromBundle(
                controller.getCurrentBackStackEntry().getArguments());
        assertEquals(DealsFilter.ALL, plain.getFilter());
        assertEquals(DealCategory.OPENED, plain.getCategory());

        // A negative article id still arrives as a plain long argument.
        NavBackStackEntry faq = go(controller, new NavToFaq(null, -1L));
        assertEquals(R.id.faqFragment, faq.getDestination().getId());
        assertEquals(-1L, faq.getArguments().getLong("article_id"));

        NavBackStackEntry rollback = go(controller,
                new ShowRollbackDealsDialog(2.5f, 60L, new GlobalDomain(), "deal-1"));
        // The rollback dialog's arguments read back through its generated Args class, so the key
        // names in the direction and the graph agree.
        assertEquals(R.id.rollbackDealsDialogFragment, rollback.getDestination().getId());
        assertEquals("deal-1", RollbackDealsDialogFragmentArgs.fromBundle(rollback.getArguments()).getDealId());

        // A dialog destination sits on the recorded stack like a screen, so its id can be read
        // directly.
        assertEquals(R.id.errorDialogFragment, go(controller, new ShowError("title")).getDestination().getId());

        // The promo offer and the claimed daily reward carry enum arguments that the graph declares.
        NavBackStackEntry promo = go(controller, new NavToPromoOfferDialog(
                new PromosContainer(java.util.Collections.emptyList()), PromoTrigger.SHOP_SHOW));
        // The enum comes back as the same serializable constant that was sent.
        assertEquals(PromoTrigger.SHOP_SHOW, promo.getArguments().getSerializable("trigger"));
        // Any declared constant is enough here, since only the destination and the bonus are
        // checked.
        NavBackStackEntry claimed = go(controller, RewardDirections.INSTANCE.claimed(5, DailyRewardTypeEnum.values()[0]));
        assertEquals(R.id.recievedDailyRewardDialogFragment, claimed.getDestination().getId());
        assertEquals(5, claimed.getArguments().getInt("bonus"));

        // Inflated with the real navigators, each destination names its screen class, and a
        // DialogFragment screen is a dialog destination.
        NavigatorProvider provider = new NavigatorProvider();
        // The graph navigator is given the same provider, so nested graphs can find the fragment
        // and dialog navigators while inflating.
        provider.addNavigator(new NavGraphNavigator(provider));
        // The container id is never used for a transaction here; these navigators only let the
        // inflater build typed destinations that know their class names.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(context, provider).inflate(R.xml.main_graph);
        // The action id comes from the direction object, so the check follows whichever
        // destination the graph binds to that action.
        int web = graph.getAction(new OpenWebPageFragment("title", "https://example.org").getActionId()).getDestinationId();
        assertEquals(WebPageFragment.class.getName(),
                ((FragmentNavigator.Destination) graph.findNode(web)).getClassName());
        assertTrue(graph.findNode(R.id.errorDialogFragment) instanceof DialogFragmentNavigator.Destination);

        // HomeFragment's inner host: its tabs first; the deals it opens there sit outside
        // main_graph, which is what hides HostDealsFragment's toolbar.
        NavHostController inner = controller(context, R.xml.home_graph);
        // home_graph starts at the tabs screen, not at the splash screen.
        assertEquals(R.id.homeTabsFragment, inner.getCurrentDestination().getId());
        inner.navigate(R.id.navToDeals);
        // home_graph declares its own navToDeals action, so the same id that opened deals on
        // main_graph lands here too.
        assertEquals(R.id.hostDealsFragment, inner.getCurrentDestination().getId());
        assertTrue(inner.getGraph().getId() != R.id.main_graph);
        // What opens the home screen on main_graph returns to the tabs here.
        inner.navigate(new ToHome(false, null, DealsFilter.ALL, DealCategory.OPENED, 0));
        assertEquals(R.id.homeTabsFragment, inner.getCurrentDestination().getId());
        // The deals screen left the stack: only the graph and the tabs remain.
        assertEquals(2, inner.getCurrentBackStack().getValue().size());
    }
}
