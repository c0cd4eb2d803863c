/*
 * Immutable value that names an item index to scroll to. Two instances are equal exactly when
 * their indexes match, and the hash is the index itself.
 */
package app.selvovo.coins;


public final class ScrollTarget {
    public final int index;
    public ScrollTarget(int index) {
        this.index = index;
    }

    @Override public boolean equals(Object other) {
    // The same reference skips the field check and counts as equal.
    if (this !=other) {
        if (!(other instanceof ScrollTarget)) {
            return false;
        }
        if(this.index != ((ScrollTarget)other).index){
            return false;
        }
        return true;
    }
        return true;
    }

    @Override public int hashCode() {
        return this.index;
    }

    @Override public String toString() {
        return "ScrollTo(idx=" + this.index + ")";
    }
}
