package app.selvovo.com.model;

import java.io.Serializable;

/**
 * One article of the info feed: its title and content (HTML) and the address of its thumbnail.
 * Serializable, as the list travels to FormacionItemActivity in an intent's bundle.
 */
public class RssChannel implements Serializable {

    private String mTitle;
    private String mContent;
    private String mThumbUrl;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        mThumbUrl = thumbUrl;
    }
}
