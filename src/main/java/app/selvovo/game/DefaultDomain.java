package app.selvovo.game;

public final class DefaultDomain extends TimedNotice {
    /**
     * Single shared instance; it adds nothing beyond TimedNotice.
     */
    public static final DefaultDomain INSTANCE = new DefaultDomain();
}
