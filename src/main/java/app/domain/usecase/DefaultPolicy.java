package app.domain.usecase;

/**
 * Shared instance; equals is not overridden, so comparisons are by reference.
 */
public final class DefaultPolicy implements CategorySelectedEvent {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

}
