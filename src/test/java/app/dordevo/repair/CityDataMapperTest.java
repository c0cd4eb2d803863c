/*
 * Checks that CityDataMapper, applied to an earlier RepairState, copies both renovation prices
 * from loaded CityData while keeping the state's timer, loading flag and city.
 */
package app.dordevo.repair;

import static org.junit.Assert.assertEquals;

import app.city.City;
import app.city.CityStatus;
import app.selvovo.com.presentation.dordevo.models.CityData;
import org.junit.Test;

public class CityDataMapperTest {
    @Test
    public void loadedCityDataSetsBothRenovationPricesAndKeepsTheTimers() {
        RepairState before = new RepairState(City.Milan, true, false, true, 30L, 5L, 60, 15, 1.0, 2.0, null);
        // The fourth and fifth values, 1500.0 and 40.0, are the prices the asserts expect back.
        CityData data = new CityData(CityStatus.NeedRenovation, 0L, 0L, 1500.0, 40.0, false, 0.0, false, 0, 0L);

        RepairState after = new CityDataMapper(data).invoke(before);

        assertEquals(1500.0, after.getDefaultMoneyPrice(), 0.0);
        assertEquals(40.0, after.getInstantRenovationCoins(), 0.0);
        // The timer and loading flag are compared with the earlier state's own getters rather than
        // with literals.
        assertEquals(before.getTimer(), after.getTimer());
        assertEquals(before.getRepairLoading(), after.getRepairLoading());
        assertEquals(City.Milan, after.getCity());
    }
}
