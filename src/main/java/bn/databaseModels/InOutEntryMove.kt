/*
 * Pairs the in and out halves of a move as one entry.
 */
package bn.databaseModels

class InOutEntryMove(val inEntry: InOutEntry, val outEntry: InOutEntry) : InOutEntry() {

}
