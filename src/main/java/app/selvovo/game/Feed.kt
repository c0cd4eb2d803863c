/*
 * Groups nullable slots for one feed update into a single value: a candlestick, an auction bet or
 * change, tournament and participant data, a deal item, a dordeVo label, daily and general
 * challenge data, and experience values. Nothing in the class requires any slot to be non-null, so
 * readers must check each one they use.
 */
package app.selvovo.game

import app.challenge2.ChallengeProgress
import app.challenge2.ChallengeSnapshot
import app.challenge2.GeneralChallengeFeed
import app.challenge2.ItemId
import app.challenge2.Label
import app.selvovo.com.domain.models.DealItem
import auction.AuctionBet
import auction.AuctionChange
import render.LayoutHelper

data class Feed (
    val candlestick:CandlestickItem?,
    val bet: AuctionBet?,
    val auctionChange: AuctionChange?,
    val tournament: LayoutHelper?,
    val tournamentParticipant: TournamentUpdate?,
    val dealItem: DealItem?,
    val dordeVo:Label?,
    val dailyChallenge:ChallengeProgress?,
    val generalChallenge: GeneralChallengeFeed?,
    val experienceLevel:ChallengeSnapshot?,
    val experienceBalance: ItemId?,
){

    override fun toString(): String {
        // Follows the generated data-class layout, but because it is written by hand it must be
        // edited whenever a constructor field is added or renamed.
        return "Feed(candlestick=$candlestick, bet=$bet, auctionChange=$auctionChange, tournament=$tournament, tournamentParticipant=$tournamentParticipant, dealItem=$dealItem, dordeVo=$dordeVo, dailyChallenge=$dailyChallenge, generalChallenge=$generalChallenge, experienceLevel=$experienceLevel, experienceBalance=$experienceBalance)"
    }

}
