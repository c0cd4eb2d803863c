package app.lobby;

public final class EmptyState extends BuyResponse {
    /**
     * This class declares no fields, so one shared instance serves every use.
     */
    public static final EmptyState instance = new EmptyState();
}
