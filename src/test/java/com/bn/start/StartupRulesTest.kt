package com.bn.start

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.startup.ActivityStartup
import com.bn.activities.startup.FragmentChooseVersion
import com.bn.activities.startup.FragmentLoginMenu
import com.bn.activities.startup.ui.StartupViewModel
import com.bn.storage.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.bn.testing.FreshAppRule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The free-mode flag's branches at the start, and the checks and error paths of login and register. */
@RunWith(RobolectricTestRunner::class)
class StartupRulesTest {
    @get:Rule
    val fresh = FreshAppRule()


    /**
     * Idling after setup runs the fragment transactions and activity starts that creation posted.
     */
    private fun launch() = Robolectric.buildActivity(ActivityStartup::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Child 0 of the version choice is the cloud plan. Clicking it clears the free flag, puts the
     * login menu on top and starts no activity.
     */
    @Test
    fun theCloudPlanClearsTheFreeFlagAndShowsTheLoginMenu() {
        val activity = launch()
        (activity.supportFragmentManager.fragments.last() as FragmentChooseVersion).binding.RootLayout.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(StorageHelper.getIsFreeModeWithAdsAndNoSync())
        assertTrue(activity.supportFragmentManager.fragments.last() is FragmentLoginMenu)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * With a token and an account id already stored, the launch starts the dashboard and finishes
     * the startup screen.
     */
    @Test
    fun storedCredentialsOpenTheDashboard() {
        StorageHelper.AccessToken.save("token")
        StorageHelper.AccountId.save(7)

        val activity = launch()

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Both fields are empty, so each gets "Error"; the progress bar stays hidden and no token is
     * stored.
     */
    @Test
    fun loginWithEmptyFieldsMarksEachFieldAndSendsNothing() {
        val login = StartupViewModel().loginViewModel

        login.loginClicked()

        assertEquals("Error", login.userEmailError.value)
        assertEquals("Error", login.userPasswordError.value)
        assertFalse(login.showProgressBar.value!!)
        assertNull(StorageHelper.AccessToken.get(null))
    }

    @Test
    fun loginWhenTheServerCannotBeReachedShowsTheConnectionHint() {
        startStandIn().stop()
        val login = StartupViewModel().loginViewModel
        login.userEmail.value = "bob@example.com"
        login.userPassword.value = "secret12"

        login.loginClicked()
        waitUntil { login.errorText.value != null }

        assertEquals("Error. Please check email, password and connection to the internet.", login.errorText.value)
        assertTrue(login.loginControlsEnabled.value!!)
        assertNull(StorageHelper.AccessToken.get(null))
    }

    /**
     * One click runs all three checks: a one-letter name, "ann@" and a five-character password
     * each get their own message. The fail event is set and the controls stay enabled.
     */
    @Test
    fun registerChecksNameEmailAndPasswordAllAtOnce() {
        val register = StartupViewModel().registerViewModel
        register.userName.value = "A"
        register.userEmail.value = "ann@"
        register.userPassword.value = "12345"

        register.registerClicked()

        assertEquals("Name is too short", register.userNameError.value)
        assertEquals("Invalid Email", register.userEmailError.value)
        assertEquals("Password is too short", register.userPasswordError.value)
        assertTrue(register.onRegisterFailEvent.value != null)
        assertTrue(register.controlsEnabled.value!!)
    }
}
