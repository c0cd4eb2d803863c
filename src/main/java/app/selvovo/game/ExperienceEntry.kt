package app.selvovo.game

/** A player's row in the experience rating: who, at which level and place, with how much experience. */
data class ExperienceEntry(val ownerId: String, val level: Int, val place: Int, val experience: Long)
