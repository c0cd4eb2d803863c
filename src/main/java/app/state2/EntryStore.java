/*
 * Holds one insertion-ordered map of entries, created empty.
 */
package app.state2;

import java.util.LinkedHashMap;

public final class EntryStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
