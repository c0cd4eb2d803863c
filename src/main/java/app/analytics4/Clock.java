package app.analytics4;

public final class Clock {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final Clock INSTANCE = new Clock();

    /** The wall-clock time in milliseconds, as SessionTracker stamps foreground and background. */
    public long nowMs() {
        return System.currentTimeMillis();
    }
}
