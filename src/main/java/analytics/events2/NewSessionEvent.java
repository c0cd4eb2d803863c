/*
 * Bus event marking a new session; it carries no data and prints as NewSession.
 */
package analytics.events2;

import app.eventbus.Event;

public final class NewSessionEvent extends Event {

    @Override
    public final String toString()
    {
        return "NewSession";
    }
}
