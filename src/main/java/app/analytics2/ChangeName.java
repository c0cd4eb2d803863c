/*
 * Destination for "change_name" with variant 0. Unlike CertificatesAction, it overrides equals,
 * hashCode and toString, so all its instances compare equal.
 */
package app.analytics2;

public final class ChangeName extends Destination {
    public static final ChangeName INSTANCE = new ChangeName("change_name", 0);

    public ChangeName(String action, int variant) {
        super(action, variant);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeName)) {
            return false;
        }
        // Arguments are ignored; only the class is checked.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1401907114;
    }

    @Override
    public final String toString() {
        return "ChangeName";
    }
}
