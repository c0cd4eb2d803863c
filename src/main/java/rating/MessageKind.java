/*
 * A RatingListItem that offers two shared instances, on and off.
 */
package rating;

public final class MessageKind extends RatingListItem {
    /**
     * equals is not overridden, so on and off differ only by identity.
     */
    public static final MessageKind on = new MessageKind();
    public static final MessageKind off = new MessageKind();
}
