/*
 * Reads the currency pairs that DBHelper seeds on creation and checks their order, currencies and
 * selection flags. It then toggles one pair's favourite flag by id and reads the list back after
 * each change. Each test gets a fresh database from Robolectric's application.
 */
package app.selvovo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import app.selvovo.com.model.PairCurrency;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void currencyPairsAreSeededFromTheArraysAndFavouritesToggle() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

        // Exactly five seeded rows are expected, in a fixed order: EUR/USD first and a JPY quote
        // third. The second row is selected and the first is not.
        ArrayList<PairCurrency> pairs = db.getArrayListPairCurrency(1);
        assertEquals(5, pairs.size());
        assertEquals("EUR", pairs.get(0).getFirstCurrency());
        assertEquals("USD", pairs.get(0).getSecondCurrency());
        assertEquals("JPY", pairs.get(2).getSecondCurrency());
        assertTrue(pairs.get(1).isSelected());
        assertFalse(pairs.get(0).isSelected());

        // The favourite is set and cleared by the row's id, not by its position, and the list is
        // reread after each change.
        int id = pairs.get(3).getId();
        db.insertFavoritePairCurrency(id);
        assertTrue(db.getArrayListPairCurrency(-1).get(3).isFavorite());
        db.removeFavoritePairCurrency(id);
        assertFalse(db.getArrayListPairCurrency(-1).get(3).isFavorite());
    }
}
