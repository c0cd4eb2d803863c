/*
 * Checks that TournamentWonFragmentArgs.fromBundle reads id, profit and position into an object
 * equal to one built directly, and throws IllegalArgumentException when the position key is
 * absent.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentWonFragmentArgsTest {
    @Test
    public void readsArgumentsAndRejectsAMissingOne() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "t1");
        bundle.putInt("position", 2);
        bundle.putFloat("profit", 12.5f);
        assertEquals(new TournamentWonFragmentArgs("t1", 12.5f, 2), TournamentWonFragmentArgs.fromBundle(bundle));

        // Taking only this key out of the same bundle shows that position is required and not
        // defaulted.
        bundle.remove("position");
        assertThrows(IllegalArgumentException.class, () -> TournamentWonFragmentArgs.fromBundle(bundle));
    }
}
