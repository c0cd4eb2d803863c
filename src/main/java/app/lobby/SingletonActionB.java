package app.lobby;

public final class SingletonActionB extends BuyResponse {
    /**
     * One shared instance with no state, so compare it by reference.
     */
    public static final SingletonActionB INSTANCE=new SingletonActionB();
}
