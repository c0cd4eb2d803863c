package app.dordevo;

/**
 * Stateless dismiss effect; use the shared INSTANCE.
 */
public final class LockedContinentDismiss implements LockedContinentEffect {
    public static final LockedContinentDismiss INSTANCE = new LockedContinentDismiss();
}
