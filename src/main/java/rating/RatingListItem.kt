package rating

/**
 * A row of the rating list: a participant, or one of the fixed rows (DefaultState, MessageKind).
 */
abstract class RatingListItem
