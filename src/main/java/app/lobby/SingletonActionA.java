package app.lobby;

public final class SingletonActionA extends BuyResponse {
    /**
     * One shared instance with no state, so compare it by reference.
     */
    public static final SingletonActionA INSTANCE=new SingletonActionA();
}
