package app.trading;

public final class Idle2 extends ProgressState {
    /**
     * Single shared instance. Equals is not overridden, so comparison is by identity.
     */
    public static final Idle2 INSTANCE = new Idle2();
}
