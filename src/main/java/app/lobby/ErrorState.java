package app.lobby;

public final class ErrorState extends BuyResponse {
    /**
     * This class declares no fields, so one shared instance serves every use.
     */
    public static final ErrorState instance = new ErrorState();
}
