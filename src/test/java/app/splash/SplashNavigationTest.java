package app.splash;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import app.di.ShowError;
import app.selvovo.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashNavigationTest {
    @Test
    public void theGraphStartsAtSplashAndTheDirectionsReachTheirScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.main_graph);

        assertEquals(R.id.splashFragment, graph.getStartDestinationId());
        assertEquals(R.id.languageFragment,
                graph.getAction(new ToSelectLanguageDirection().getActionId()).getDestinationId());
        assertEquals(R.id.errorDialogFragment,
                graph.getAction(new ShowError("title").getActionId()).getDestinationId());
    }
}
