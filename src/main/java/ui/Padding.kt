package ui

/**
 * Where a tutorial card's arrow sits: tutorial.DefaultPaddingDp on top of the card,
 * tutorial.PaddingDp below it, each with the arrow's horizontal position as a fraction.
 * TutorialArrowDrawable draws the card by its kind.
 */
abstract class Padding
