/*
 * A shared Bought event whose equality ignores the name given to the constructor.
 */
package app.analytics2;

public final class Bought extends AdEvent {

    public static final Bought bought = new Bought("bought");

    public Bought(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types fail here; any Bought passes, so hashCode can return one constant.
        if (!(o instanceof Bought)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1396511646;
    }

    @Override
    public String toString() {
        return "Bought";
    }
}
