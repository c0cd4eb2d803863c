/*
 * Challenges screen marker built as a ScreenType singleton, whose equality, hash and text form
 * ignore the name and int it was constructed with.
 */
package app.screens;

public final class Challenges extends ScreenType {
    public static final Challenges INSTANCE = new Challenges("Challenges", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so it returns false.
        return !(obj instanceof Challenges) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -2054040951;
    }

    @Override
    public final String toString() {
        return "Challenges";
    }

    public Challenges(String str, int i) {
        super(str, i);
    }
}
