/*
 * Describes a category by its name, an order value and an image URL.
 */
package com.app.features.model

data class CategoryItem(val name: String, val order: Int, val imageUrl: String)
