/*
 * A data-free TournamentEvent reached through one shared instance.
 */
package app.locale2;

public final class DefaultHandler implements TournamentEvent {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
