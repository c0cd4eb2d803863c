/*
 * Data-less bus event whose string form is always the fixed text SessionLength: 1.
 */
package analytics.events2;

import app.eventbus.Event;

public final class SessionLengthEvent extends Event {
    @Override
    public final String toString()
    {
        return "SessionLength: 1";
    }
}
