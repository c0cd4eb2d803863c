/*
 * Screen-view event for the value "no" under the name "certificates", with type 8 and a false
 * flag. Its INSTANCE differs from CertificatesYes.INSTANCE only in the value argument.
 */
package app.analytics2;

public final class CertificatesNo extends ScreenViewEvent {
    public static final CertificatesNo INSTANCE = new CertificatesNo(8, "certificates", "no", false);

    public CertificatesNo(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertificatesNo)) {
            return false;
        }
        // Any CertificatesNo matches, whatever its arguments, while a CertificatesYes never does.
        return true;
    }

    @Override
    public final int hashCode() {
        return -665627625;
    }

    @Override
    public final String toString() {
        return "CertificatesNo";
    }
}
