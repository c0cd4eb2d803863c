package am;

/**
 * Stand-in for the IxveVio charting engine's theme lookup (the engine is not part of this build):
 * a surface with a theme set has a provider for it; one with none (0) has none.
 */
public final class ServiceBinders {
    public static ServiceBinder forTheme(int theme) {
        return theme != 0 ? new ServiceBinder() : null;
    }
}
