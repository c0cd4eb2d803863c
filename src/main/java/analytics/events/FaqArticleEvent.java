/*
 * One shared "faq_article" instance with variant 6, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class FaqArticleEvent extends ScreenNameEvent {

	public static final FaqArticleEvent FAQ_ARTICLE = new FaqArticleEvent("faq_article", 6);

	public FaqArticleEvent(String name, int variant) {
		super(name, variant);
	}

}
