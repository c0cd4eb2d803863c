package chests

/**
 * What a daily bonus take (a chest's opening, UserRepository.openChest) pays in items: the chest rewards'
 * granted things, first as their ids (chestitems.ChestItemId), which RewardCoordinator replaces with
 * their market items.
 */
data class RewardResult(val chests: List<Any>)
