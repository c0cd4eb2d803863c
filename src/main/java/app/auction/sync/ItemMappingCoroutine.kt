/*
 * Lists tournaments or tournament rounds from the repository's ligature client. It converts each
 * response with the repository's toRankedUser extension, passing the stored input string, and
 * keeps the response order.
 */
package app.auction.sync

class ItemMappingCoroutine(
    private val service: LeaderboardRepository,
    private val input: String,
) {

    suspend fun mapTournaments(): List<Any> {
        val client = service.ligatureClient
        val responses = client.listTournaments()
        
        return responses.map { response ->
            with(service) { response.toRankedUser(input) }
        }
    }


    suspend fun mapRounds(): List<Any> {
        val client = service.ligatureClient
        val responses = client.listTournamentRounds()
        
        return responses.map { response -> with(service) { response.toRankedUser(input) } }
    }

}
