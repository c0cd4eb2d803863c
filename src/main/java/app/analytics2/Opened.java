/*
 * Declares an OpenDealAction whose shared INSTANCE carries the name opened.
 */
package app.analytics2;

public final class Opened extends OpenDealAction {
    public static final Opened INSTANCE = new Opened("opened");

    public Opened(String name) {
        super(name);
    }

    public String toString() {
        return "Opened";
    }

    public int hashCode() {
        return -1039212240;
    }

    /**
     * Equality rests on the class alone, consistent with the constant hash code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Opened)) {
            return false;
        }
        return true;
    }
}
