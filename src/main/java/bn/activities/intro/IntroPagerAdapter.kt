/*
 * Supplies a fixed three-page intro to a ViewPager. It inflates each page through data binding
 * when the pager asks for a position, adds the page to the container, and removes it again on
 * destroy. The page's root view serves as its key object.
 */
package bn.activities.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import bn.helpers.BaseFunctions

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.IntroPagerItem1Binding
import com.belnovia.marduk.databinding.IntroPagerItem2Binding
import com.belnovia.marduk.databinding.IntroPagerItem3Binding

class IntroPagerAdapter(private val mContext: Context) : PagerAdapter() {
    override fun getCount(): Int {
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast assumes every page root is a LinearLayout, and any other type throws
        // ClassCastException.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view: View? = null
        if (position == 0) {
            // No parent is given here, so the page is attached by the explicit addView below.
            val binding1: IntroPagerItem1Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.intro_pager_item_1, null, true)
            view = binding1.root
        }
        if (position == 1) {
            val binding2: IntroPagerItem2Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.intro_pager_item_2, null, true)
            view = binding2.root
        }
        if (position == 2) {
            val binding3: IntroPagerItem3Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.intro_pager_item_3, null, true)


            view = binding3.root

            // Only the third page has a link, which opens the home page from string resources in a
            // browser.
            binding3.HomePageLinTextView.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    BaseFunctions.OpenBrowser(mContext, mContext.getString(R.string.home_web_page))
                }
            })
        }

        container.addView(view)

        // getCount limits positions to 0 to 2, and each of those sets the view.
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
