/*
 * Screen-view event for the value "yes" under the name "certificates", with type 8 and a false
 * flag.
 */
package app.analytics2;

public final class CertificatesYes extends ScreenViewEvent {
    public static final CertificatesYes INSTANCE = new CertificatesYes(8, "certificates", "yes", false);

    public CertificatesYes(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertificatesYes)) {
            return false;
        }
        // Class alone decides equality, so CertificatesYes never equals CertificatesNo, even
        // though both share the name "certificates".
        return true;
    }

    @Override
    public final int hashCode() {
        return 840390481;
    }

    @Override
    public final String toString() {
        return "CertificatesYes";
    }
}
