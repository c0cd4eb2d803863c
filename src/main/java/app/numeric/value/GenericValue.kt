package app.numeric.value

/**
 * One entry of a reward's balance (DomainMappers' Rewards.toBalance): money ([DoubleValue]),
 * points ([PointsValue]), an enhancement's level ([IntValue]) or a granted thing ([ThingsValue]).
 */
interface GenericValue

/** A thing granted by a reward, at its new level. */
data class ThingsValue(val item: ThingsItem) : GenericValue
