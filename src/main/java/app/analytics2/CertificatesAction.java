/*
 * Destination whose shared INSTANCE passes action "certificates" and variant 0, adding no
 * behaviour of its own.
 */
package app.analytics2;

public final class CertificatesAction extends Destination {
    public static final CertificatesAction INSTANCE = new CertificatesAction("certificates", 0);

    public CertificatesAction(String action, int variant) {
        super(action, variant);
    }
}
