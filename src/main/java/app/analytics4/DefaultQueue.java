/*
 * Shared single instance of QueueItem that adds no fields or behavior.
 */
package app.analytics4;

public final class DefaultQueue extends QueueItem {
    public static final DefaultQueue INSTANCE = new DefaultQueue();
}
