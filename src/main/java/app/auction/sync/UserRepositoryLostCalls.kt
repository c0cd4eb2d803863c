package app.auction.sync

// UserRepository's members moved here unchanged and kept out of the build (left-out.txt; README "Files
// left out of the build"): they call user-client RPCs that this version's DataClient lacks
// (getActions, updateFlag: it has only receiveData, updateData, deleteData), a trade client's
// syncDeals that StatsService lacks, and another version's one-argument FlowAdapter over the user flow.

    fun createStorageWrapper(): FlowAdapter {
        return FlowAdapter(createBackend())
    }

    fun fetchAndObserve(forceRefresh: Boolean) : MutableStateFlow<List<ChangeAction>> {
        // The load runs in the background, so callers first see the current value, possibly empty,
        // and later the update. Each qualifying call starts its own load.
        if (forceRefresh || (userMemorySource.state.value as List<*>).isEmpty()) {
            coroutineScope.launch {
                userMemorySource.state.value = userClient.getActions()
            }
        }
       return userMemorySource.state as MutableStateFlow<List<ChangeAction>>
    }

    /**
     * The user id is read before the switch to the IO dispatcher.
     */
    suspend fun syncItems(items: List<DealItem>) = FirebaseAuthHelper.currentUserId().let { userId ->
        withContext(Dispatchers.IO) {
            tradeClient.syncDeals(userId, items)
        }
    }

    suspend fun updateFlag(enabled: Boolean) = withContext(Dispatchers.IO) {
        userClient.updateFlag(enabled)
    }
