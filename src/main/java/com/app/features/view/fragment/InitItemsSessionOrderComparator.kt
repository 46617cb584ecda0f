/*
 * Sorts items ascending by sessionOrder; every element must be a SessionItem, or the cast throws
 * ClassCastException.
 */
package com.app.features.view.fragment

import com.app.features.model.SessionItem

class InitItemsSessionOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as SessionItem).sessionOrder, (second as SessionItem).sessionOrder)
    }
}
