/*
 * Builds the rent-levels view model from a saved-state handle. The levels list comes back as
 * given, and a current level stored as the Long 2 reads as the int 2. Without the current level,
 * the constructor throws NullPointerException.
 */
package app.selvovo.com.presentation.dordevo.rentlevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.SavedStateHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RentLevelsViewModelTest {
    @Test
    public void readsLevelsAndAnyNumberAsTheCurrentLevelAndNeedsBoth() {
        Map<String, Object> args = new HashMap<>();
        args.put("levels", List.of("l1", "l2"));
        // Stored as a Long rather than an Int, so the view model has to convert the number.
        args.put("current_level", 2L);
        RentLevelsViewModel viewModel = new RentLevelsViewModel(new SavedStateHandle(args));
        assertEquals(List.of("l1", "l2"), viewModel.getState().getValue().getLevels());
        assertEquals(2, viewModel.getState().getValue().getCurrentLevel());

        args.remove("current_level");
        assertThrows(NullPointerException.class, () -> new RentLevelsViewModel(new SavedStateHandle(args)));
    }
}
