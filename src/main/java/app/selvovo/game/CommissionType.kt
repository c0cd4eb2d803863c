package app.selvovo.game

/**
 * What a deal's commission is charged for; stored by name (see DealCommissionSerializer).
 */
enum class CommissionType {
    MULTIPLIER,
}
