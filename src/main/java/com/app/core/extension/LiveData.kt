/*
 * Shortcuts for lifecycle-bound LiveData observation and observable properties; observeOn is the
 * Java-facing name of the plain form.
 */
package com.app.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * body runs only while the owner is at least STARTED, and the observer is removed when the owner
 * is destroyed.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(this, Observer { body(it) })

@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)

/**
 * Calls [onChange] on every assignment, even of an equal value.
 */
fun <T> observeChanges(initial: T, onChange: (old: T, new: T) -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(initial) { _, old, new -> onChange(old, new) }
