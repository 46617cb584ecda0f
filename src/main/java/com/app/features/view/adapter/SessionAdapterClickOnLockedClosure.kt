/*
 * Provides a singleton function taking a SessionItem that does nothing when called.
 */
package com.app.features.view.adapter

import com.app.features.model.SessionItem

internal object SessionAdapterClickOnLockedClosure : (SessionItem) -> Unit by {}
