/*
 * A shared BonusSource built from the name "share_cerificate" and 0, with nothing beyond its
 * constructor.
 */
package app.analytics2;

public final class ShareCertificate extends BonusSource {

    public static final ShareCertificate shareCertificate = new ShareCertificate("share_cerificate", 0);

    public ShareCertificate(String name, int flags) {
        super(name, flags);
    }
}
