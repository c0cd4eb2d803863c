/*
 * A shared BonusSource built from the name "download_cerificate" and 0, with nothing beyond its
 * constructor.
 */
package app.analytics2;

public final class DownloadCertificate extends BonusSource {

    public static final DownloadCertificate downloadCertificate = new DownloadCertificate("download_cerificate", 0);

    public DownloadCertificate(String name, int flags) {
        super(name, flags);
    }
}
