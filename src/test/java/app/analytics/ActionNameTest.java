/*
 * Checks that an action name becomes its snake_case event name, with any trailing number kept,
 * that the companion's lookup finds the action by that name, and that the scratch lookup for 1 and
 * "win" gives null.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ActionNameTest {
    @Test
    public void sendsEachActionUnderItsSnakeCaseNameAndFindsItByThatName() {
        assertEquals("lobby_actions_menu", ActionName.LobbyActionsMenu.getEventName());
        assertEquals("terminal_settings_other_actions_300", ActionName.TerminalSettingsOtherActions300.getEventName());
        assertEquals(ActionName.DailyBonusX2, ActionName.Companion.getByEventName().get("daily_bonus_x2"));
        assertNull(ScratchGameActions.INSTANCE.getScratchGameAction(1, "win"));
    }
}
