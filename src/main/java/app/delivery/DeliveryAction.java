package app.delivery;

import app.eventbus.Event;

/** What an EventBus subscriber runs for each message of the type it subscribed to. */
public interface DeliveryAction {
    void deliver(Event message);
}
