/*
 * Maps a Boolean to an alpha value: true gives 1f, false gives 0.5f.
 */
package com.app.features.view.adapter

internal fun Boolean.getAlpha() =
    if (this) 1f
    else .5f
