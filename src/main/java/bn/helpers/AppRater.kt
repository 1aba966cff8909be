/*
 * Counts app launches in the "apprater" SharedPreferences file and, once enough launches and days
 * have passed, shows a rating dialog. app_launched is the entry point: it updates the counters,
 * decides whether to prompt and creates an AppRater whose showRateDialog inflates the layout and
 * attaches the button handlers. The dialog's handlers write the "dontshowagain" flag to the same
 * file, which makes app_launched stop counting and prompting.
 */
package bn.helpers

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAppRaterBinding

class AppRater {
    private var dialog: Dialog? = null
    private lateinit var binding: DialogAppRaterBinding
    /**
     * Kept so the click handlers, which run later, can reach preferences and start activities; set
     * by showRateDialog.
     */
    private var context: Context? = null
    fun showRateDialog(mContext: Context?, editor: SharedPreferences.Editor?) {
        context = mContext
        dialog = Dialog(context!!)
        binding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_app_rater,
            null,
            false
        ) as DialogAppRaterBinding
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding.root)
        // The handlers read binding, so it must be inflated before this call.
        AddEventHandlers()
        dialog!!.show()
    }

    private fun AddEventHandlers() {
        binding.DialogCloseButton.setOnClickListener(View.OnClickListener { dialog!!.dismiss() })
        // The checkbox writes its state at once, so unticking it clears the flag again.
        binding.DontShowMeAgainCheckBox.setOnCheckedChangeListener { compoundButton, checked ->
            val editor = context!!.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
            if (editor != null) {
                editor.putBoolean("dontshowagain", checked)
                editor.commit()
            }
        }
        binding.RateUsButton.setOnClickListener{
            val uri = Uri.parse("market://details?id=" + context!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // The market URI needs a store app; without one, the web store page is opened instead.
            try {
                context!!.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                context!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
                    )
                )
            }
            BaseFunctions.ShowGeneralLongToast(context, Lng.localize("Thank you :)"))
            // Rating marks the prompt as done, whichever store branch ran.
            val editor = context!!.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
            if (editor != null) {
                editor.putBoolean("dontshowagain", true)
                editor.commit()
            }
        }
        binding.DialogWriteUsButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // ACTION_SEND through a chooser lets the user pick a mail app.
                val email = Intent(Intent.ACTION_SEND)
                email.type = "plain/text"
                email.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                email.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                email.putExtra(Intent.EXTRA_TEXT, "Hey Alex, I'm sending you feedback: ")
                context!!.startActivity(Intent.createChooser(email, "Send mail..."))
            }
        })
    }

    companion object {
        private const val DAYS_UNTIL_PROMPT = 3
        private const val LAUNCHES_UNTIL_PROMPT = 3
        fun app_launched(mContext: Context) {
            val prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE)
            // Once the flag is set, nothing is counted or stored anymore.
            if (prefs.getBoolean("dontshowagain", false)) {
                return
            }
            val editor = prefs.edit()
            // Increment launch counter
            val launch_count = prefs.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", launch_count)

            // Get date of first launch
            var date_firstLaunch = prefs.getLong("date_firstlaunch", 0)
            // Zero means no first-launch time is stored yet, so the current time becomes it.
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis()
                editor.putLong("date_firstlaunch", date_firstLaunch)
            }

            // Wait at least n days before opening
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
                // DAYS_UNTIL_PROMPT days is 3 × 86,400,000 = 259,200,000 ms; for example, on the
                // third launch four days after the first, both checks pass. Every later launch
                // prompts again until the flag is set.
                if (System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * 86400000L) {
                    AppRater().showRateDialog(mContext, editor)
                }
            }
            // Saves the counter and date even when no dialog is shown.
            editor.commit()
        }
    }
}
