/*
 * Base activity that shows one partner order as a set of swipeable tab pages. Subclasses supply
 * the field-type ids, and onCreate copies two of them into static fields of
 * PartnerOrderDetailViewSharedModel before anything else runs. It then inflates the data-binding
 * layout, hands it a pager adapter and the view model, and installs a listener that reports each
 * selected page's kind to the view model. The toolbar title and every page are built from the
 * shared PartnerOrderDetailViewSharedModel.partnerOrder, and the title is rebuilt on every resume.
 */
package com.bn.activities.partner_order_detail.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.partner_order_detail.fragments.FragmentInOutEntries
import com.bn.activities.partner_order_detail.fragments.FragmentPODetails
import com.bn.activities.partner_order_detail.fragments.FragmentPOOrderItems
import com.bn.activities.partner_order_detail.fragments.FragmentPOOrderParentItems
import com.bn.activities.partner_order_detail.fragments.MyFragment
import com.bn.business.AdsManager
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databinding.ActivityPartnerOrderDetailBinding
import com.bn.helpers.NameService
import java.util.ArrayList

abstract class AbstractPartnerOrderDetailActivity() :
    AppCompatActivity() {
    lateinit var binding: ActivityPartnerOrderDetailBinding

    //region fields

    private val viewModel: PartnerOrderDetailViewSharedModel by lazy {
        // Created on first access through ViewModelProvider, so it is scoped to this activity and
        // the same instance survives configuration changes.
        ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java!!)
    }

    //endregion fields

    //region properties

    abstract val partnerFieldTypeId: Int
    /**
     * Also passed to NameService to compute the toolbar title from the shared order.
     */
    abstract val partnerOrderFieldTypeId: Int
    abstract val partnerTypeId: Int

    //endregion properties

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first: super.onCreate re-creates saved pages, which take them as their defaults.
        PartnerOrderDetailViewSharedModel.partnerFieldTypeId = partnerFieldTypeId
        PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId = partnerOrderFieldTypeId
        super.onCreate(savedInstanceState)

        // Inflates the layout and returns its binding; the binding properties set below must be
        // assigned before the layout's expressions can use them.
        this.binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_partner_order_detail
        )

        // add viewPagerAdapter
        binding.viewPagerAdapter = createViewPagerAdapter()

        // add ViewModel
        binding.viewModel = viewModel

        binding.lifecycleOwner = this  // set lifecycle owner to deal with live data

        // add page change listener
        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // Forwards the kind of the newly shown page to the view model; a page that is not a
            // MyFragment is ignored.
            override fun onPageSelected(position: Int) {
                val viewPagerAdapter = binding.viewPagerAdapter
                // Returns the fragment already stored at that index, not a new one; for example,
                // with the parent-items feature off, position 2 is the In/Out entries page.
                val item = viewPagerAdapter!!.getItem(position)
                if (item is MyFragment) {
                    viewModel.pageSelected(item.fragmentTypeEnum)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        // Runs after the binding exists, because it reads binding.toolbar.
        setActionBar()

        AdsManager.initAd(binding.adView)
    }

    //region private methods

    protected fun setActionBar() {
        // customize action bar with the app's toolbar
        setSupportActionBar(binding.toolbar)

        // set title
        val title =
            NameService.getComputedName(PartnerOrderDetailViewSharedModel.partnerOrder, partnerOrderFieldTypeId)

        // The title is set on both the toolbar and the activity.
        binding.toolbar.setTitle(title)
        setTitle(title)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the title on each resume, so it reflects the current state of the shared order.
        setActionBar()
    }

    /**
     * Pages are added in a fixed order that defines their positions: Details 0, Order items 1,
     * then Order parent items 2 only when that feature is on, and In/Out entries at 3 or 2.
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter =
            ViewPagerAdapter(
                supportFragmentManager
            )

        // add fragment details
        adapter.addFragment(
            FragmentPODetails(
                PartnerOrderDetailViewSharedModel.partnerOrder,
                partnerFieldTypeId,
                partnerOrderFieldTypeId
            ),
            Lng.localize("Details")
        )

        // add fragment order items
        adapter.addFragment(
            FragmentPOOrderItems(
                PartnerOrderDetailViewSharedModel.partnerOrder,
                partnerFieldTypeId,
                partnerOrderFieldTypeId
            ),
            Lng.localize("Order items")
        )

        // add fragment order parent items
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {
            // Adding this page conditionally shifts every later page's position by one.
            adapter.addFragment(
                FragmentPOOrderParentItems(
                    PartnerOrderDetailViewSharedModel.partnerOrder,
                    partnerFieldTypeId,
                    partnerOrderFieldTypeId
                ),
                Lng.localize("Order parent items")
            )
        }

        // add fragment order entries
        adapter.addFragment(
            FragmentInOutEntries(
                PartnerOrderDetailViewSharedModel.partnerOrder,
                partnerFieldTypeId,
                partnerOrderFieldTypeId
            ),
            Lng.localize("In/Out entries")
        )

        return adapter
    }

    //endregion private methods

    //region inner classes

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        /**
         * Two parallel lists: index i in both refers to the same page, and addFragment keeps them
         * the same length.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // Throws IndexOutOfBoundsException for a position outside 0 until getCount.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Uses the title that was added together with the fragment at the same index.
            return mFragmentTitleList[position]
        }
    }

    //endregion inner classes


}
