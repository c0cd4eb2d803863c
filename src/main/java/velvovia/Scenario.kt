package velvovia

/**
 * How a lucky-ball game after the free one starts (the state's scenario): ordinal 0 free, 1 after an ad
 * (ChestRewardCoroutine's second-game events read the ordinal); AdForGame asks for an ad before a plain game.
 */
enum class Scenario { Free, AdForGame }
