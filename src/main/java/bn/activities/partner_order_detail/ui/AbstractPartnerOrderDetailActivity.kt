/*
 * Hosts a three-tab pager for one partner order. Subclasses supply the field type ids. onCreate
 * copies those ids into static fields on PartnerOrderDetailViewSharedModel, binds the layout and
 * builds the tabs from the shared partnerOrder. It then forwards each page change to the
 * activity-scoped view model. The toolbar shows the order's computed name, recomputed on every
 * resume. The shared partnerOrder is only read here, never assigned.
 */
package bn.activities.partner_order_detail.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import bn.activities.partner_order_detail.FragmentInOutEntries
import bn.activities.partner_order_detail.FragmentPODetails
import bn.activities.partner_order_detail.FragmentPOOrderItems
import bn.business.AdsManager
import bn.business.Lng
import bn.helpers.NameService
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityPartnerOrderDetailBinding

abstract class AbstractPartnerOrderDetailActivity : AppCompatActivity()
{
    lateinit var binding: ActivityPartnerOrderDetailBinding
    abstract val partnerTypeId: Int
    /**
     * Implemented by subclasses and read before super.onCreate, so it must not depend on anything
     * set up later in onCreate.
     */
    abstract val partnerFieldTypeId: Int
    abstract val partnerOrderFieldTypeId: Int

    /**
     * Created on first access through a ViewModelProvider scoped to this activity, so the same
     * instance is returned for the activity's lifetime, across configuration changes.
     */
    private val viewModel: PartnerOrderDetailViewSharedModel by lazy {
        ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java)
    }

    /**
     * Holds fragments and titles in two parallel lists that only addFragment fills, and it always
     * fills them together, so index n in one matches index n in the other.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager)
    {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment
        {
            return mFragmentList[position]
        }

        override fun getCount(): Int
        {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String)
        {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence?
        {
            return mFragmentTitleList[position]
        }

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Set first: super.onCreate re-creates saved tabs, which take them as their defaults.
        PartnerOrderDetailViewSharedModel.partnerFieldTypeId = partnerFieldTypeId
        PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId = partnerOrderFieldTypeId
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_order_detail)

        binding.viewPagerAdapter = createViewPagerAdapter()

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update
        // the views when their values change.
        binding.lifecycleOwner = this

        binding.ViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {

            }

            override fun onPageSelected(position: Int)
            {
                viewModel.pageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int)
            {

            }
        })

        // Must run after setContentView because it uses binding.toolbar.
        setActionBar()
        AdsManager.initAd(binding.adView)
    }


    protected fun setActionBar()
    {
        setSupportActionBar(binding.toolbar)

        val computedName = NameService.getComputedName(PartnerOrderDetailViewSharedModel.partnerOrder, partnerOrderFieldTypeId)

        binding.toolbar.title = computedName
        this.title = computedName
    }


    override fun onResume()
    {
        super.onResume()
        // Recomputes the title on each return, so a name change made to the shared order while
        // another screen was in front is shown.
        setActionBar()
    }


    private fun createViewPagerAdapter(): ViewPagerAdapter
    {
        val adapter = ViewPagerAdapter(supportFragmentManager)


        // Call order fixes tab positions: 0 is details, 1 is order items and 2 is in/out entries.
        // These are the indices onPageSelected passes to viewModel.pageSelected.
        adapter.addFragment(FragmentPODetails(PartnerOrderDetailViewSharedModel.partnerOrder, partnerFieldTypeId, partnerOrderFieldTypeId), Lng.localize("Details"))
        adapter.addFragment(FragmentPOOrderItems(PartnerOrderDetailViewSharedModel.partnerOrder, partnerFieldTypeId, partnerOrderFieldTypeId), Lng.localize("Order items"))
        adapter.addFragment(FragmentInOutEntries(PartnerOrderDetailViewSharedModel.partnerOrder, partnerFieldTypeId, partnerOrderFieldTypeId), Lng.localize("In/Out entries"))

        return adapter
    }

}
