/*
 * Supplies a ViewPager with three fixed intro pages, each inflated from its own data-binding
 * layout when the pager asks for that position. instantiateItem adds the page view to the
 * container and returns that same view as the page key. isViewFromObject matches a view to that
 * key by identity, and destroyItem removes it from the container. Only the third page gets extra
 * setup in code: a label text and a click handler that opens a browser.
 */
package com.bn.activities.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bn.R
import com.bn.databinding.IntroPagerItem1Binding
import com.bn.databinding.IntroPagerItem2Binding
import com.bn.databinding.IntroPagerItem3Binding
import com.bn.helpers.BaseFunctions

class IntroPagerAdapter(private val mContext: Context) : PagerAdapter() {
    override fun getCount(): Int {
        // This count must match the positions handled in instantiateItem, which builds pages only
        // for 0, 1 and 2.
        return 3
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // This is an identity check because the key returned by instantiateItem is the page view
        // itself.
        return view === o as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(mContext)
        var itemView: View? = null

        if(position==0){
            itemView = DataBindingUtil.inflate<IntroPagerItem1Binding>(layoutInflater,R.layout.intro_pager_item_1,null,true).root
        }
        if(position==1){
            itemView = DataBindingUtil.inflate<IntroPagerItem2Binding>(layoutInflater,R.layout.intro_pager_item_2,null,true).root
        }
        if(position==2){
            var binding = DataBindingUtil.inflate<IntroPagerItem3Binding>(layoutInflater,R.layout.intro_pager_item_3,null,true)
            itemView = binding.root
            // Page three's label is set here rather than in its layout, and tapping it opens a web
            // page through BaseFunctions.OpenBrowser with the adapter's context.
            binding.HomePageLinTextView.text = "ExampleApp"
            binding.HomePageLinTextView.setOnClickListener{
                BaseFunctions.OpenBrowser(mContext,"https://exampleapp.example")
            }
        }

        // The pager shows only the views that are added to the container here, and destroyItem
        // removes the same object later.
        container.addView(itemView)
        return itemView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as LinearLayout)
    }
}
