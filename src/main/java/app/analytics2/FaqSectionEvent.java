/*
 * Holds one shared ScreenViewEvent carrying "faq_section" with its boolean false; any two
 * instances compare equal.
 */
package app.analytics2;

public final class FaqSectionEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final FaqSectionEvent INSTANCE = new FaqSectionEvent(12, "faq_section", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FaqSectionEvent);
    }

    public int hashCode() {
        return 1958259561;
    }

    public String toString() {
        return "FaqSection";
    }

    public FaqSectionEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
