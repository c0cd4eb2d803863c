package app.analytics4;

public final class DefaultBackoff extends BackoffPolicy {
    /**
     * Single shared BackoffPolicy instance with no fields of its own.
     */
    public static final DefaultBackoff INSTANCE = new DefaultBackoff();
}
