/*
 * Two flags telling whether an item matched exactly or only similarly.
 */
package com.bn.model

data class FindItemEqualsResult(
	val equalsExact: Boolean,
	val equalsSmilar: Boolean
)
