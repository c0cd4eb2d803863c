package app.alsano

/**
 * A result that the lucky-ball screen hands back once its rewarded ad ends (StartAfterAd, EmptyResult).
 */
interface AllResponse
