/*
 * Shows a three-page pager for the item group stored in ItemGroupDetailViewSharedModel.itemGroup,
 * so that value must be assigned before this activity is created, because the adapter and the
 * title both read it. onCreate inflates the data-bound layout and gives it the adapter and the
 * shared view model. It then forwards every page selection to viewModel.pageSelected, which
 * switches the tab visibility flags and runs any pending refresh. The toolbar title is re-read
 * from itemGroup during setup, on every resume, and whenever setTitleEvent delivers content.
 */
package bn.activities.item_group_detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel
import bn.business.AdsManager
import bn.business.Lng
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityItemGroupDetailBinding

class ItemGroupDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityItemGroupDetailBinding
    /**
     * The model is scoped to this activity, so it is built on first access in onCreate and
     * survives configuration changes.
     */
    private val viewModel:ItemGroupDetailViewSharedModel by lazy {
        ViewModelProvider(this).get(ItemGroupDetailViewSharedModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_group_detail)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // The lifecycle owner must be set so that LiveData expressions in the layout, such as the
        // tab visibility flags, observe and update.
        binding.setLifecycleOwner(this)

        binding.ViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // The selected index follows the adapter's order: 0 is details, 1 is items and 2 is
            // locations.
            override fun onPageSelected(position: Int) {
                viewModel.pageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        setActionBar()
        subscribe()
        AdsManager.initAd(binding.adView)
    }

    private fun subscribe() {
        viewModel.setTitleEvent.observe(this, Observer {
            // The title is reset only when the event yields content. The Boolean payload itself is
            // ignored.
            it.contentIfNotHandled?.let {
                setTitle()
            }
        })
    }

    protected fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        setTitle()
    }

    private fun setTitle() {
        binding.toolbar.title = ItemGroupDetailViewSharedModel.itemGroup.name
        title = title
    }

    override fun onResume() {
        super.onResume()
        // The toolbar and title are reapplied on each resume, so a name changed while away is
        // shown on return.
        setActionBar()
    }

    /*****************************************************************
    Creates the fragments to be used within the view pager
     ****************************************************************/
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        // Insertion order fixes the page positions that pageSelected in the shared model maps to
        // tabs.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentIGDetails(ItemGroupDetailViewSharedModel.itemGroup),
            Lng.localize("Details"))
        adapter.addFragment(FragmentIGItems(ItemGroupDetailViewSharedModel.itemGroup),
            Lng.localize("Items"))
        adapter.addFragment(FragmentGLocaions(ItemGroupDetailViewSharedModel.itemGroup),
            Lng.localize("Locations"))
        return adapter
    }

    inner class ViewPagerAdapter(manager: FragmentManager)
        : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * The fragment and title lists stay parallel, so a title shares its fragment's index and
         * getPageTitle lines up with getItem.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
