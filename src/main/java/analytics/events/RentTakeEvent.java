/*
 * Shared instance is a rent_take event with no parameters; copying the empty array yields another
 * empty array.
 */
package analytics.events;

import kotlin.Pair;

public final class RentTakeEvent extends ActionEvent2 {
    public static final RentTakeEvent INSTANCE = new RentTakeEvent("rent_take", new Pair[0]);

    public RentTakeEvent(String name, Pair[] pairs) {
        super(name, pairs);
    }
}
