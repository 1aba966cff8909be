/*
 * Pairs a move's in and out halves, dated by the in half.
 */
package com.bn.databaseModels

class InOutEntryMove(val inEntry: InOutEntry, val outEntry: InOutEntry) : InOutEntry() {
    override var createdDateTime: String? = inEntry.createdDateTime
}
