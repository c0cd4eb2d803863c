/*
 * Two shared instances that stand for the active and inactive RewardEvent; with no equals, they
 * compare by identity.
 */
package app.presentation.common;

public final class Presence implements RewardEvent {
    public static final Presence ACTIVE = new Presence();
    public static final Presence INACTIVE = new Presence();
}
