package layouts

/** Which layer of the scratch card screen shows: the card to scratch or the reward under it. */
enum class ActiveLayout {
    Scratcher,
    Reward,
}
