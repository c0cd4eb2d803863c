/*
 * A RatingListItem variant with no fields and no shared instance.
 */
package rating;

public final class DefaultState extends RatingListItem {
}
