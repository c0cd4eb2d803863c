/*
 * Two singleton reward states, ACTIVE and INACTIVE, that compare by identity.
 */
package app.pricing;

public final class RewardMode implements RewardEvent {
    public static final RewardMode ACTIVE = new RewardMode();
    public static final RewardMode INACTIVE = new RewardMode();
}
