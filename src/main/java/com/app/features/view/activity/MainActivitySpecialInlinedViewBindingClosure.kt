package com.app.features.view.activity

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.app.databinding.ActivityMainBinding

class MainActivitySpecialInlinedViewBindingClosure(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityMainBinding.inflate(activity.layoutInflater)
}
