/*
 * Base fragment keeping the ParentDetail_FragmentTypeEnum each subclass passes in.
 */
package com.bn.activities.partner_order_detail.fragments

import androidx.fragment.app.Fragment

open class MyFragment(val fragmentTypeEnum: ParentDetail_FragmentTypeEnum) : Fragment()
