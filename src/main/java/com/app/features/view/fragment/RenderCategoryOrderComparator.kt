/*
 * Sorts items ascending by order; every element must be a CategoryItem, or the cast throws
 * ClassCastException.
 */
package com.app.features.view.fragment

import com.app.features.model.CategoryItem

class RenderCategoryOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return (first as CategoryItem).order.compareTo((second as CategoryItem).order)
    }
}
