/*
 * Shared instance sends screen_view for certificates_no; type 1 gives screen class certificates,
 * group game.
 */
package analytics.events;

public final class CertificatesNoEvent extends ScreenNameEvent {
    public static final CertificatesNoEvent INSTANCE = new CertificatesNoEvent("certificates_no", 1);

    public CertificatesNoEvent(String screenName, int type) {
        super(screenName, type);
    }
}
