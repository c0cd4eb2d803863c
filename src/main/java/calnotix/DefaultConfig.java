package calnotix;

/**
 * Single shared instance of a CalnoTixEvent subclass that has no state of its own.
 */
public final class DefaultConfig extends CalnoTixEvent {
    public static final DefaultConfig instance = new DefaultConfig();
}
