package analytics4;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class AnalyticsScreenTest {
    @Test
    public void mapsEachScreenToItsAnalyticsNameAndGroup() {
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("analytics_screen_1", "invest_object_inside");
        expected.put("analytics_group_1", "invest_empire");
        assertEquals(expected, AnalyticsScreen.IeRealEstateInside.INSTANCE.toAnalyticsMap());
        // Labelled objects print the label they share with their screen; the rest print as objects.
        assertEquals("IEObjectInside", AnalyticsScreen.IeRealEstateInside.INSTANCE.toString());
        assertEquals("Lobby", AnalyticsScreen.Lobby.INSTANCE.toString());
    }
}
