/*
 * Turns the generated binding's bind function into a shareable function object through delegation.
 */
package com.app.features.view.fragment

import android.view.View
import com.app.databinding.FragmentAchievementGroupBinding

internal object AchievementGroupViewBindingFactory : (View) -> FragmentAchievementGroupBinding by FragmentAchievementGroupBinding::bind
