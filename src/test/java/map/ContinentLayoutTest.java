/*
 * Walks every Continent value through ContinentLayout's region map, requiring a MapParams entry
 * for each and that every city key in that entry reports the same continent.
 */
package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.city.City;
import app.selvovo.com.presentation.dordevo.models.Continent;
import java.util.Map;
import org.junit.Test;

public class ContinentLayoutTest {
    /** GMView builds a layer for every continent and fails on one that has no layout. */
    @Test
    public void everyContinentHasALayoutHoldingOnlyItsOwnCities() {
        // The map is read untyped and each value cast to MapParams, so a value of another type
        // fails with a ClassCastException rather than an assertion.
        Map<?, ?> regions = (Map<?, ?>) ContinentLayout.continentRegions;
        for (Continent continent : Continent.values()) {
            MapParams params = (MapParams) regions.get(continent);
            assertNotNull(continent.name(), params);
            for (City city : params.getCities().keySet()) {
                assertEquals(city.name(), continent, city.getContinent());
            }
        }
    }
}
