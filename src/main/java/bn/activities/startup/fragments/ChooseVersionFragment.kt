/*
 * Shows the startup screen where the user picks a plan, and turns each choice into an EventBus
 * event for whatever handles startup. onCreateView inflates the layout through data binding,
 * resets HttpsSetter, then wires the two buttons. The free plan button calls
 * DbFreeModeDataBuilder().build() before posting its event. The limited plan button only posts an
 * event asking for the notification check.
 */
package bn.activities.startup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import bn.business.HttpsSetter
import bn.databaseBcd.DbFreeModeDataBuilder
import bn.eventbus.StartupRunAppInFreeAdsMode
import bn.eventbus.StartupShowCheckNotificationEvent

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentStartupChooseVersionBinding

import org.greenrobot.eventbus.EventBus

class ChooseVersionFragment : Fragment() {
    lateinit var binding: FragmentStartupChooseVersionBinding
    private val LogTag = javaClass.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup_choose_version, null, true)
        binding.lifecycleOwner = this

        HttpsSetter.reset()

        addEventHandlers()

        return binding.root
    }

    private fun addEventHandlers() {

        binding.StartFreeLimitedPlanButton.setOnClickListener {
            EventBus.getDefault().post(StartupShowCheckNotificationEvent())
        }

        binding.StartFreePlanButton.setOnClickListener {
            // The free-mode data is built here, before StartupRunAppInFreeAdsMode is posted.
            DbFreeModeDataBuilder().build()
            EventBus.getDefault().post(StartupRunAppInFreeAdsMode())
        }
    }
}
