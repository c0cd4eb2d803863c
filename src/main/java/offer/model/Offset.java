/*
 * Mutable pair of float offsets, both 0.0f until callers assign them.
 */
package offer.model;

public final class Offset {
    public float dx;
    public float dy;
}
