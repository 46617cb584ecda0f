package com.app.core.interactor

import com.app.core.exception.Failure
import com.app.core.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    class None

    /**
     * Executes coroutine in GlobalScope -
     * in Default dispatcher and sends results back via the passed in callback - [onResult] - in main thread
     */
    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        // The work runs on Default while the callback waits for it on Main, so run never blocks
        // the main thread and onResult is never called off it.
        val backgroundJob = GlobalScope.async(Dispatchers.Default) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(backgroundJob.await()) }
    }
}
