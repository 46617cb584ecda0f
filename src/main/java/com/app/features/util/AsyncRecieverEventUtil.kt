package com.app.features.util

import androidx.lifecycle.MutableLiveData

object AsyncRecieverEventUtil {
    val shareForStreakCallSuccess = MutableLiveData<Boolean>()
}
