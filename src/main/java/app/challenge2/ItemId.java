/*
 * Wraps an integer id in its own type, accepting any int.
 */
package app.challenge2;

public final class ItemId {

    public final int value;

    public ItemId(int id) {
        this.value = id;
    }
}
