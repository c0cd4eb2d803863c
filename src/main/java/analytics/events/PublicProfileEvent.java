/*
 * Shared instance passes name public_profile, one pair actions=invest and mode 1 straight to
 * ParamsEventBase, without copying the array.
 */
package analytics.events;

import kotlin.Pair;

public final class PublicProfileEvent extends ParamsEventBase {
    public static final PublicProfileEvent INSTANCE = new PublicProfileEvent("public_profile", new Pair[]{new Pair<>("actions", "invest")}, 1);

    public PublicProfileEvent(String name, Pair[] pairs, int mode) {
        super(name, pairs, mode);
    }
}
