/*
 * Pages through two fragments in a ViewPager: custom fields, then finish. Swipes and the button
 * both pass through the page listener, which tells the view model the new page and relabels the
 * button. Pressing the button on the last page closes the activity.
 */
package com.bn.activities.wizard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.ActivityWizardBinding

/**
 * Runs the wizard pages one after another; the button goes to the next page and closes the wizard
 * on the last one.
 */
class WizardActivity : AppCompatActivity() {

    /**
     * Created on first use, scoped to this activity.
     */
    private val viewModel: WizardViewModel by lazy {
        ViewModelProvider(this).get(WizardViewModel::class.java)
    }

    lateinit var binding: ActivityWizardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wizard)
        binding.lifecycleOwner = this

        // Only the page on screen is resumed; the other stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) WizardFragment03CustomFields() else WizardFragment04Finish()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.pageSelected(position)
                setNextButtonText()
            }
        })
        binding.nextButton.setOnClickListener {
            viewModel.selectNextPage()
            // selectNextPage runs even on the last page. Moving currentItem fires onPageSelected,
            // which relabels the button; for example, a tap on page 0 shows page 1 with "Finish",
            // and the next tap closes the wizard.
            if (isLastPage()) finish() else binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        // onPageSelected does not fire for the first page, so the label is set here.
        setNextButtonText()
    }

    /**
     * With two pages, the last page is index 1.
     */
    private fun isLastPage(): Boolean = binding.viewPager.currentItem == binding.viewPager.adapter!!.count - 1

    private fun setNextButtonText() {
        binding.nextButton.text = if (isLastPage()) Lng.localize("Finish") else Lng.localize("Next")
    }
}
