package domain

/**
 * The tutorial repository the trading tutorial's dialogs inject: the tutorials' status store,
 * which stands in UserRepository (its setTutorialStatus/setTutorialTimestamp).
 */
typealias TutorialRepository = app.auction.sync.UserRepository
