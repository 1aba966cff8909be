/*
 * Shows the last wizard page: it inflates its data-bound layout, makes the fragment the binding's
 * lifecycle owner and empties the options menu, so no toolbar actions appear on this page. The
 * view model is created lazily from the hosting activity, or from the fragment when no activity is
 * attached, so it is shared with other fragments of that activity.
 */
package bn.activities.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentWizard04FinishBinding

class WizardFragment04Finish : Fragment()
{
    private val viewModel: WizardViewModel by lazy {
        val activity = getActivity()
        ViewModelProvider(activity ?: this).get(WizardViewModel::class.java)
    }

    lateinit var binding: FragmentWizard04FinishBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // remove all menu items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_04_finish, null, true)

        binding.lifecycleOwner = this
        // Without this call onCreateOptionsMenu is never invoked, and the activity's menu items
        // would stay visible.
        setHasOptionsMenu(true)

        return binding.root
    }
}
