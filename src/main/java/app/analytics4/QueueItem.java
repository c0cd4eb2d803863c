/*
 * Abstract base type with no members; DefaultQueue is its shared singleton subtype.
 */
package app.analytics4;

public abstract class QueueItem {
}
