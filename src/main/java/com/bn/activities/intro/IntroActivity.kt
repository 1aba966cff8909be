package com.bn.activities.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

/**
 * Shows the intro pages of IntroPagerAdapter in a pager the user swipes through.
 */
class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager is built in code rather than from a layout, and it becomes the whole content
        // view.
        val viewPager = ViewPager(this)
        viewPager.adapter = IntroPagerAdapter(this)
        setContentView(viewPager)
    }
}
