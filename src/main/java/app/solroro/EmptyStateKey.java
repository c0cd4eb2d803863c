/*
 * Singleton SolroRo effect with no data, compared by reference.
 */
package app.solroro;

public final class EmptyStateKey implements SolroRoEffect {
    public static final EmptyStateKey INSTANCE = new EmptyStateKey();

}
