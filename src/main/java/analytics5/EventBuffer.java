/*
 * Holds one public, raw, mutable ArrayList that callers fill directly.
 */
package analytics5;

import java.util.ArrayList;

public final class EventBuffer {

    public final ArrayList items = new ArrayList<>();
}
