/*
 * Two separate ItemStats instances of one fieldless class, distinguishable only by identity.
 */
package tutorial;

public final class NoneReward implements ItemStats {
    public static final NoneReward INSTANCE = new NoneReward();
    public static final NoneReward ALT_INSTANCE = new NoneReward();
}
