/*
 * When invoked, inflates the main activity's generated view binding with the activity's layout
 * inflater.
 */
package com.app.features.view.activity

import android.app.Activity


import com.app.databinding.ActivityMainBinding

class MainActivityViewBindingFactory(private val activity: Activity) : () -> ActivityMainBinding {
    override fun invoke(): ActivityMainBinding = ActivityMainBinding.inflate(activity.layoutInflater)
}
