/*
 * Defines twelve shared BuyResponse values in one stateless class, so a single type supplies
 * several distinct responses.
 */
package app.lobby;

public final class SimpleLobbyEffect extends BuyResponse {
    /**
     * The constants carry no data and differ only by identity, so they must be compared by
     * reference; a newly constructed instance matches none of them.
     */
    public static final SimpleLobbyEffect OPEN_REWARD_REGISTRATION=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect SHOW_INVITED=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_DAILY_REWARD=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_PREMIUM=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_TUTORIAL=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect NO_OP=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_SETTINGS=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect VIDEO_REWARD=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_CHALLENGES=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_MESSAGES=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_WALLET=new SimpleLobbyEffect();
    public static final SimpleLobbyEffect OPEN_USER_BALANCE=new SimpleLobbyEffect();
}
