package analytics.events;

import kotlin.Pair;

/**
 * An event logged by name with its parameters in order; the subclasses fix the name and keys.
 */
public class ParamsEvent {
    public final String name;
    public final Pair<String, Object>[] params;

    @SafeVarargs
    public ParamsEvent(String name, Pair<String, ?>... params) {
        this.name = name;
        this.params = (Pair<String, Object>[]) params;
    }
}
