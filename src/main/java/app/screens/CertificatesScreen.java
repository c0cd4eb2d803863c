/*
 * Declares the CERTIFICATES screen constant, named "Certificates" with kind 1. Equality depends
 * only on the runtime class.
 */
package app.screens;

public final class CertificatesScreen extends ScreenType {
    public static final CertificatesScreen CERTIFICATES = new CertificatesScreen("Certificates", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any other CertificatesScreen, even one built with different arguments, is equal;
            // null and other types are not.
            return other instanceof CertificatesScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2052455136;
    }

    @Override
    public final String toString() {
        return "Certificates";
    }

    public CertificatesScreen(String name, int kind) {
        super(name, kind);
    }
}
