/*
 * Singleton reward entry with no data or behaviour of its own.
 */
package app.domain.usecase;

public final class DefaultPolicy implements RewardEntry {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

}
