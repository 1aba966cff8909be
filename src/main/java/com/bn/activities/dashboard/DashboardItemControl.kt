/*
 * Builds one dashboard tile from a data-binding layout, filling in its icon, tint, title and
 * optional subtitle. The layout params it sets only take effect inside a FlexboxLayout. After
 * construction, setEnabled shows or hides an overlay over the tile.
 */
package com.bn.activities.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.databinding.ControlViewDashboardItemBinding
import com.google.android.flexbox.FlexboxLayout

class DashboardItemControl {


    val binding: ControlViewDashboardItemBinding

    constructor(context: Context, iconResourceId: Int, color: Int, title: String, subTitle: String?) {
        // The layout is inflated with no parent, so it gets no layout params from one; the
        // explicit Flexbox params below supply them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_view_dashboard_item, null, false)

        val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        // With a 1080 px wide FlexboxLayout, each tile starts from a 540 px basis, so two fit on a
        // line.
        params.flexBasisPercent = 0.5f // 50% of the FlexboxLayout width
        binding.MainLayout.layoutParams = params

        binding.iconImageView.setImageResource(iconResourceId)
        // SRC_IN keeps the icon's shape but paints all of it in the given color.
        binding.iconImageView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)

        binding.titleTextView.text = title
        binding.subtitleTextView.text = subTitle
        // Hiding the subtitle with GONE means it takes no space, so the title stands alone.
        if (subTitle == null)
            binding.subtitleTextView.visibility = View.GONE
    }

    fun setEnabled(enabled: Boolean) {
        // The overlay is removed when enabled is true and shown when false.
        binding.disableOverlayView.visibility = if (enabled) View.GONE else View.VISIBLE
    }
}
