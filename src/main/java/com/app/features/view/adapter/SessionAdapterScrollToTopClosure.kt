/*
 * Provides a singleton no-argument function that does nothing when invoked.
 */
package com.app.features.view.adapter

internal object SessionAdapterScrollToTopClosure : () -> Unit by {}
