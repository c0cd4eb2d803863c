/*
 * Stateless Identifiable case, shared through its single Instance.
 */
package app.investing;

public final class EmptyChoice implements Identifiable {
    public static final EmptyChoice Instance = new EmptyChoice();
}
