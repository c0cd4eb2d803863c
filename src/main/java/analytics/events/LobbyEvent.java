/*
 * One shared "lobby" instance with variant 0, passed straight to ActionEvent2.
 */
package analytics.events;

public final class LobbyEvent extends ActionEvent2 {

	public static final LobbyEvent LOBBY = new LobbyEvent("lobby", 0);

	public LobbyEvent(String name, int variant) {
		super(name, variant);
	}

}
