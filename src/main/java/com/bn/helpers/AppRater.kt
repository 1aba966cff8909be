/*
 * Counts app launches in the "apprater" preferences and shows a rating dialog once at least three
 * launches have happened and three days have passed since the first one. The companion's
 * app_launched updates the stored count and first-launch time, then builds a new AppRater whose
 * showRateDialog inflates the layout, wires the buttons and shows the dialog. The "dontshowagain"
 * flag, set by the checkbox or by pressing rate, makes app_launched return early on every later
 * launch.
 */
package com.bn.helpers

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.DialogAppRaterBinding

class AppRater {

    /**
     * Both fields are set in showRateDialog and read with !! by the listeners, so they must be
     * assigned before AddEventHandlers runs.
     */
    private var dialog: Dialog? = null
    private var context: Context? = null

    private lateinit var binding: DialogAppRaterBinding

    fun showRateDialog(mContext: Context, editor: SharedPreferences.Editor?) {
        context = mContext
        dialog = Dialog(context!!)
        val layoutInflater = LayoutInflater.from(mContext)
        // The layout is inflated without a parent because the dialog becomes its host through
        // setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_app_rater, null, false)

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding.root)
        AddEventHandlers()
        dialog!!.show()
    }

    private fun AddEventHandlers() {
        binding.DialogCloseButton.setOnClickListener { dialog!!.dismiss() }

        // The flag is written on every toggle, so unchecking the box clears it again and prompts
        // resume.
        binding.DontShowMeAgainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val preferences = context!!.getSharedPreferences("apprater", 0)
            val preferencesEditor = preferences.edit()
            if (preferencesEditor != null) {
                preferencesEditor.putBoolean("dontshowagain", isChecked)
                preferencesEditor.commit()
            }
        }

        binding.RateUsButton.setOnClickListener {
            // The market scheme opens the store app; if no activity handles it,
            // ActivityNotFoundException triggers the web store URL instead.
            val uri = Uri.parse("market://details?id=" + context!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                context!!.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)))
            }
            BaseFunctions.ShowToastLong(context, Lng.localize("Thank you :)"))

            // Rating also sets the flag, so the dialog is not offered again.
            val preferences = context!!.getSharedPreferences("apprater", 0)
            val preferencesEditor = preferences.edit()

            if (preferencesEditor != null) {
                preferencesEditor.putBoolean("dontshowagain", true)
                preferencesEditor.commit()
            }
        }

        binding.DialogWriteUsButton.setOnClickListener {

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey Alex, I'm sending you feedback: ")
            context!!.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        }
    }

    companion object {

        private const val DAYS_UNTIL_PROMPT = 3

        //Min number of launches
        private const val LAUNCHES_UNTIL_PROMPT = 3

        fun app_launched(mContext: Context) {
            val prefs = mContext.getSharedPreferences("apprater", 0)
            if (prefs.getBoolean("dontshowagain", false)) {
                return
            }

            val editor = prefs.edit()

            // The count is incremented before the threshold check, so the third call itself can
            // show the dialog.
            var launch_count = prefs.getLong("launch_count", 0)
            launch_count++
            editor.putLong("launch_count", launch_count)

            // Get date of first launch
            var dateFirstLaunch: Long? = prefs.getLong("date_firstlaunch", 0)
            // A stored 0 means no first launch was recorded yet, so the current time is saved as
            // the start.
            if (dateFirstLaunch == 0L) {
                dateFirstLaunch = System.currentTimeMillis()
                editor.putLong("date_firstlaunch", dateFirstLaunch)
            }

            // Wait for at least the minimum number of launches and
            // minimum number of days until prompt
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {

                // 1000*60*60*24*3 is 259,200,000 ms, which fits in an Int. For example, a third
                // launch two days after the first shows nothing, and a fourth launch on day four
                // shows the dialog.
                if (System.currentTimeMillis() >= dateFirstLaunch!! +
                    1000 * 60 * 60 * 24 * DAYS_UNTIL_PROMPT) {
                    AppRater().showRateDialog(mContext, editor)
                }
            }
            // The staged count and date are committed whether or not the dialog was shown.
            editor.commit()
        }
    }
}
