package app.eventbus;

/**
 * A message that EventBus delivers to the subscribers of its exact class.
 */
public abstract class Event {
}
