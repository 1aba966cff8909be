/*
 * Lists the four kinds of page that the partner order detail screen can show.
 */
package com.bn.activities.partner_order_detail.fragments

enum class ParentDetail_FragmentTypeEnum {
    Detail,
    OrderItems,
    OrderParentItems,
    InOutEntries
}
