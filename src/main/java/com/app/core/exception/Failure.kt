package com.app.core.exception

/**
 * The failures a use case hands back in [com.app.core.functional.Either.Left].
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    object DatabaseError : Failure()
    data class ServerFailure(val code: Int, val message: String) : Failure()
}
