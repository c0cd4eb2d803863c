/*
 * Placeholder object for a null value; its toString prints NULL_VALUE.
 */
package support;

public final class NullMarker {

    @Override
    public final String toString() {
        return "NULL_VALUE";
    }
}
