package app.analytics4;

public final class Clock {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final Clock INSTANCE = new Clock();
}
