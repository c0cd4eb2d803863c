package app.flow2

import app.dispatch.AppGateway

class NotificationRepositoryHolder(repository: AppGateway, variant: Int) {

    /**
     * Every variant, including unlisted ones, yields the same passed-in repository.
     */
    val repository: AppGateway = when (variant) {
        1 -> repository
        2 -> repository
        3 -> repository
        else -> repository
    }
}
