/*
 * Describes a drawer entry whose destination id defaults to -1, web target to empty and click
 * action to a no-op.
 */
package com.app.features.model

data class DrawerItem(
    val title: String,
    val destinationId: Int = -1,
    val destinationWeb: String = "",
    val customClick: () -> Unit = {}
)
