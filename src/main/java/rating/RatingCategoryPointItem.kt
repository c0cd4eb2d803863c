package rating

/**
 * One category's points row of the rating screen; the rating view model starts the list empty.
 */
class RatingCategoryPointItem
