package analytics.events;

import kotlin.Pair;

/**
 * An event logged by name with its parameters in order; the subclasses fix the name and keys.
 */
public class ParamsEvent {
    public final String name;
    public final Pair[] params;

    public ParamsEvent(String name, Pair... params) {
        this.name = name;
        this.params = params;
    }
}
