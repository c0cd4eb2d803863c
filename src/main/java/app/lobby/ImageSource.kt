/*
 * Carries one image URL as a DealsTabDirections value.
 */
package app.lobby

class ImageSource(
    val imageUrl: String,
) : DealsTabDirections
