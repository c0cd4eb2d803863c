/*
 * Type 1 makes the shared instance a certificates event whose actions parameter holds the string
 * download_cerificate.
 */
package analytics.events;

public final class DownloadCertificateEvent extends ActionEvent2 {
    public static final DownloadCertificateEvent INSTANCE = new DownloadCertificateEvent("download_cerificate", 1);

    public DownloadCertificateEvent(String value, int type) {
        super(value, type);
    }
}
