/*
 * App-wide event carrying a Boolean result for the share-for-streak call.
 */
package com.app.features.util

object AsyncRecieverEventUtil {
    val shareForStreakCallSuccess = SingleLiveEvent<Boolean>()
}
