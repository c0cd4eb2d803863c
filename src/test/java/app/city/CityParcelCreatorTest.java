/*
 * Writes CityData, CityThing and CityLevel values to a Parcel and reads each back through its
 * CREATOR, checking that every field comes back. CityData and CityThing are compared with equals,
 * CityLevel through its getters.
 */
package app.city;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import app.selvovo.com.presentation.dordevo.models.CityData;
import app.selvovo.com.presentation.dordevo.models.CityLevel;
import app.selvovo.com.presentation.dordevo.models.CityThing;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityParcelCreatorTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without this, reading would begin after the written
        // data and fail.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void cityModelsComeBackFromAParcelFieldForField() {
        CityData data = new CityData(CityStatus.Renovating, 10L, 20L, 1.5, 2.5, true, 3.5, false, 7, 30L);
        assertEquals(data, CityData.CREATOR.createFromParcel(written(data)));

        CityThing thing = new CityThing("pool", 2, 5, 9, 4);
        assertEquals(thing, CityThing.CREATOR.createFromParcel(written(thing)));

        CityLevel level = CityLevel.CREATOR.createFromParcel(written(new CityLevel(100.0, 0.25, 3)));
        // A delta of zero means each double must come back exactly.
        assertEquals(100.0, level.getCost(), 0.0);
        assertEquals(0.25, level.getBonus(), 0.0);
        assertEquals(3, level.getLevel());
    }
}
