package offer.model

/**
 * An entry of the help screen's FAQ list (ArticleUI), which the list shows and hands to its click callback.
 */
interface ArticleContent
