/*
 * Type 1 makes the shared instance a certificates event whose actions parameter holds
 * share_cerificate.
 */
package analytics.events;

public final class ShareCertificateEvent extends ActionEvent2 {
    public static final ShareCertificateEvent INSTANCE = new ShareCertificateEvent("share_cerificate", 1);

    public ShareCertificateEvent(String value, int type) {
        super(value, type);
    }
}
