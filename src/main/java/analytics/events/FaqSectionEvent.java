/*
 * Shared instance sends screen_view for faq_section; type 6 gives screen class faq, group
 * technical.
 */
package analytics.events;

public final class FaqSectionEvent extends ScreenNameEvent {
    public static final FaqSectionEvent INSTANCE = new FaqSectionEvent("faq_section", 6);

    public FaqSectionEvent(String screenName, int type) {
        super(screenName, type);
    }
}
