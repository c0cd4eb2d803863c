package app.interop

/**
 * The experience rows that AppDataCoordinator's experience list (role 23, `K`) reads: each player's id, level,
 * place and experience amount as the statistics service sends it (text).
 */
class ExperienceResponse(val itemsList: List<Row>) {
    class Row(val ownerId: String, val level: Int, val place: Int, val amount: String)
}
