package app.selvovo.game;

public final class DefaultDomain extends MaintenanceStatus {
    /**
     * Single shared instance; it adds nothing beyond MaintenanceStatus.
     */
    public static final DefaultDomain INSTANCE = new DefaultDomain();
}
