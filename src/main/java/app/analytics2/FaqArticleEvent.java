/*
 * Holds one shared ScreenViewEvent carrying "faq_article" with its boolean false; any two
 * instances compare equal.
 */
package app.analytics2;

public final class FaqArticleEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final FaqArticleEvent INSTANCE = new FaqArticleEvent(12, "faq_article", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FaqArticleEvent);
    }

    public int hashCode() {
        return -744359558;
    }

    public String toString() {
        return "FaqArticle";
    }

    public FaqArticleEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
