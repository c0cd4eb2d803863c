/*
 * Abstract Event subtype with no members of its own.
 */
package app.messaging;

import app.eventbus.Event;

public abstract class EventBase extends Event {
}
