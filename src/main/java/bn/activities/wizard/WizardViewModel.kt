/*
 * ViewModel the wizard page fragments fetch through ViewModelProvider, normally scoped to their
 * activity.
 */
package bn.activities.wizard

import androidx.lifecycle.ViewModel

class WizardViewModel : ViewModel()
{
    companion object {}

    fun selectNextPage()
    {
    }

    fun pageSelected(position: Int)
    {
    }
}
