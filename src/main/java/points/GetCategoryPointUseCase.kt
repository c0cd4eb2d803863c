package points

import javax.inject.Inject

/**
 * The player's rating points by category (lost). RatingViewModel takes it twice; this version's rating screen hides
 * its points block (RatingListFragment sets llPoints GONE) and reads none, so it holds no call yet.
 */
class GetCategoryPointUseCase @Inject constructor()
