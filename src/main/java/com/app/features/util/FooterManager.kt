/*
 * Holds one process-wide bottom bar selection. init stores the tab views, marks the first one as
 * selected and wires each tab's click to select. select clears the old layout's children, marks
 * the new layout's children and then passes the tab and optional arguments to the registered
 * callback, so the view state and the callback stay in step.
 */
package com.app.features.util

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

object FooterManager {

    data class FooterItem(
        val tab: Tab,
        val layout: ConstraintLayout,
        val clickView: View
    )

    enum class Tab {
        SESSIONS,
        PLAYLIST,
        WORKBOOK,
        BOOK,
        PROFILE
    }

    private var clickOnFooterItem: (tab: Tab, args: Bundle?) -> Unit =
        { _: Tab, _: Bundle? -> }
    private var currentSelected: Pair<Tab, ConstraintLayout>? = null
    private var tabsList: List<FooterItem> = emptyList()

    fun init(listOfTabs: List<FooterItem>, clickListener: (tab: Tab, args: Bundle?) -> Unit) {
        tabsList = listOfTabs
        // first() throws on an empty list, and the first item is recorded as SESSIONS whatever its
        // tab is.
        selectAll(tabsList.first().layout)
        currentSelected = Pair(Tab.SESSIONS, tabsList.first().layout)
        initClicks()
        clickOnFooterItem = clickListener
    }

    private fun initClicks() {
        tabsList.forEach { item ->
            item.clickView.setOnClickListener {
                select(item.tab)
            }
        }
    }

    fun select(tab: Tab, args: Bundle? = null) {
        // Selecting the tab that is already current does nothing and does not call the callback.
        if (currentSelected?.first == tab) return
        currentSelected?.second?.let { deselectAll(it) }
        // A tab missing from the list still deselects the old layout and fires the callback, but
        // leaves currentSelected unchanged.
        tabsList.firstOrNull { it.tab == tab }?.let {
            currentSelected = Pair(tab, it.layout)
            selectAll(it.layout)
        }
        clickOnFooterItem(tab, args)
    }

    fun getCurrentSelectedTab(): Tab = currentSelected?.first ?: Tab.SESSIONS

    private fun selectAll(layout: ConstraintLayout) {
        layout.children.forEach { it.isSelected = true }
    }

    private fun deselectAll(layout: ConstraintLayout) {
        layout.children.forEach { it.isSelected = false }
    }
}
