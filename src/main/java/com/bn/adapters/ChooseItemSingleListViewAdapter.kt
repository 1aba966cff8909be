package com.bn.adapters

import android.content.Context
import com.bn.interfaces.IChooseItemEventListener
import com.bn.interfaces.INameCount

/**
 * One-choice form of ChooseItemsListViewAdapter: rows have no check box, and a tap marks the item
 * and hands it to the listener at once.
 */
class ChooseItemSingleListViewAdapter<T : INameCount>(
    context: Context,
    items: List<T>?,
    private val iChooseItemEventListener: IChooseItemEventListener<T>
) : ChooseItemsListViewAdapter<T>(context, items) {

    override val isCheckBoxVisible = false

    fun SetSelectedItem(selectedItem: T) {
        // Checks only this item and clears every other check.
        SetSelectedItem(listOf(selectedItem))
    }

    override fun onItemClicked(item: T) {
        SetSelectedItem(item)
        // The listener is called on every tap, after the check is set, even for an item that was
        // already chosen.
        iChooseItemEventListener.ItemsChoosed(item)
    }
}
