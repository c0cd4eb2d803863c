/*
 * A value type that wraps a non-null encoding name; equality, hashing and toString are all driven
 * by that name alone.
 */
package app.encoding;

public final class Encoding {

    /**
     * Rejecting null here lets equals and hashCode call name methods without null checks.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }

        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding model = (Encoding) o;

        if (!name.equals(model.name)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Multiplication binds tighter than XOR, so the result is 1000003 ^ name.hashCode(); for
        // the name "a" (hash 97) that gives 999970.
        result = 1000003 * result ^ name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Encoding{" +
                "name=\"" + name + "\"" +
                "}";
    }

    public final String name;

}
