/*
 * Holds one Bundle that lives as long as this view model.
 */
package com.app.features.viewModel

import android.os.Bundle

import com.app.core.platform.BaseViewModel

import javax.inject.Inject

class DashboardViewModel @Inject constructor() : BaseViewModel() {
    val bundle= Bundle()

}
