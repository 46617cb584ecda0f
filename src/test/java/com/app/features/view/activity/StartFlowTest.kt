/*
 * Drives StartActivity through its start screens under Robolectric, with a StubServer started
 * before and stopped after each test: the first-run terms and push prompt, e-mail sign-up and
 * log-in, password reset, the three social sign-ins, skipping and a stored login. Small extension
 * helpers click and type by view id on the activity, and reach waits for a fragment type and
 * returns it. Server replies arrive asynchronously, so their results are polled with waitUntil.
 * Checks decided on the main thread alone read the latest toast right after the click. A move to
 * main is seen through the intents the shadow activity records.
 */
package com.app.features.view.activity

import android.Manifest
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.app.R
import com.app.currentFragment
import com.app.features.util.AppPreferences
import com.app.features.util.BCrypt
import com.app.features.view.component.SocialSignView
import com.app.features.view.fragment.AskPushFragment
import com.app.features.view.fragment.ForgotPasswordFragment
import com.app.features.view.fragment.LoginFragment
import com.app.features.view.fragment.SignUpFragment
import com.app.features.view.fragment.SignUpWithMailFragment
import com.app.features.view.fragment.TermsFragment
import com.app.features.view.fragment.WebFragment
import com.app.resetDatabase
import com.app.startServer
import com.app.waitUntil
import com.app.post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The start graph's jobs, from the launcher activity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private lateinit var server: StubServer
    /**
     * BCrypt hash of "secret" with a fixed salt, so every run yields the same string. register
     * sends it as the account password, and the sign-up test expects the app to store exactly this
     * value after the user types "secret".
     */
    private val hash = BCrypt.hashpw("secret", "\$2y\$10\$90214865570f9a446730bu")

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the activity first and writes the first-run flag afterwards, while the splash is up.
     * The default is a later run, which leads to sign-up.
     */
    private fun launch(firstRun: Boolean = false): StartActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        AppPreferences.isFirstRun = firstRun
        return activity
    }

    /**
     * Polls until the top fragment is of type F, then casts it; reified lets the type check run at
     * runtime inside the inline function.
     */
    private inline fun <reified F : Fragment> StartActivity.reach(): F {
        waitUntil { currentFragment() is F }
        return currentFragment() as F
    }

    private fun StartActivity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    private fun StartActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * nextStartedActivity removes the intent it returns, so each call looks at one recorded start.
     * After a single start of MainActivity, a first call gives true and a second gives false.
     */
    private fun StartActivity.mainActivityStarted() =
        shadowOf(this).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /**
     * Creates the account on the server directly; check throws if the reply status is anything but
     * 200.
     */
    private fun register(email: String) = check(server.post("register", "{\"email\":\"$email\",\"password\":\"$hash\"}") == 200)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Depth-first search of a view tree for the first EditText, or null when there is none. The
     * dialog's input field is found this way without knowing its id.
     */
    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun firstRunGoesFromTheTermsAndAskPushToSignUp() {
        val activity = launch(firstRun = true)
        activity.reach<TermsFragment>()
        activity.click(R.id.terms_text)
        activity.reach<WebFragment>()
        // Checks that back from the web page returns to the terms screen.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.reach<TermsFragment>()
        activity.click(R.id.terms_next_btn)
        activity.reach<AskPushFragment>()

        activity.click(R.id.askPushNotNowBtn)

        activity.reach<SignUpFragment>()
        // Choosing "not now" leaves notifications off, and finishing the flow clears the first-run
        // flag.
        assertFalse(AppPreferences.isNotificationAllowed)
        assertFalse(AppPreferences.isFirstRun)
    }

    @Test
    fun askPushOkIsStored() {
        // Granted before launch, so the permission is already held when OK is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch(firstRun = true)
        activity.reach<TermsFragment>()
        activity.click(R.id.terms_next_btn)
        activity.reach<AskPushFragment>()

        activity.click(R.id.askPushOkBtn)

        activity.reach<SignUpFragment>()
        assertTrue(AppPreferences.isNotificationAllowed)
    }

    @Test
    fun signUpWithEmailChecksTheFormThenRegisters() {
        val activity = launch()
        activity.reach<SignUpFragment>()
        activity.click(R.id.sign_up_email_button_container)
        activity.reach<SignUpWithMailFragment>()

        // Each invalid form is refused on the main thread, so the latest toast can be read right
        // after the click. The order tested is empty fields, then mismatched passwords, then a bad
        // e-mail with matching passwords.
        activity.click(R.id.register_btn)
        assertEquals(activity.getString(R.string.EMAIL_PASS_EMPTY), toast())
        activity.type(R.id.register_email, "ann@example.com")
        activity.type(R.id.register_password, "secret")
        activity.type(R.id.register_password_repeat, "other")
        activity.click(R.id.register_btn)
        assertEquals(activity.getString(R.string.PASSWORD_CONF_FAIL), toast())
        activity.type(R.id.register_email, "ann")
        activity.type(R.id.register_password_repeat, "secret")
        activity.click(R.id.register_btn)
        assertEquals(activity.getString(R.string.EMAIL_NOT_VALID), toast())
        activity.type(R.id.register_email, "ann@example.com")
        activity.click(R.id.register_btn)

        // showedToast looks at every toast shown so far, and the wait covers the server round
        // trip. Afterwards the stored password must equal the hash, not the typed text.
        waitUntil { ShadowToast.showedToast(activity.getString(R.string.REGISTER_SUCCESSFUL)) }
        assertTrue(server.hasUser("ann@example.com"))
        assertTrue(AppPreferences.isUserLogged)
        assertEquals("ann@example.com" to hash, AppPreferences.email to AppPreferences.pass)
    }

    @Test
    fun logInWithEmailReachesMainOnceOrShowsTheServersMessage() {
        // Only ann is registered, so bob gets the server's no-account message and ann with a wrong
        // password gets its invalid-password message, each shown as a toast.
        register("ann@example.com")
        val activity = launch()
        activity.reach<SignUpFragment>()
        activity.click(R.id.sign_in_text_view)
        activity.reach<LoginFragment>()
        // a detour that brings the log-in screen back
        activity.click(R.id.login_forgot_pass_text)
        activity.reach<ForgotPasswordFragment>()
        activity.onBackPressed()
        activity.reach<LoginFragment>()

        activity.type(R.id.login_email, "bob@example.com")
        activity.type(R.id.login_password, "secret")
        activity.click(R.id.login_btn)
        waitUntil { toast()?.contains("No account") == true }
        activity.type(R.id.login_email, "ann@example.com")
        activity.type(R.id.login_password, "wrong")
        activity.click(R.id.login_btn)
        waitUntil { toast()?.contains("Invalid Password") == true }
        activity.type(R.id.login_password, "secret")
        activity.click(R.id.login_btn)

        waitUntil { activity.mainActivityStarted() }
        // mainActivityStarted consumes the intent, so this false means MainActivity was started
        // only once by the successful log-in.
        assertFalse(activity.mainActivityStarted())
        assertTrue(AppPreferences.isUserLogged)
    }

    @Test
    fun forgotPasswordShowsTheServersMessageAndRefusesAnEmptyEmail() {
        register("ann@example.com")
        val activity = launch()
        activity.reach<SignUpFragment>()
        activity.click(R.id.sign_in_text_view)
        activity.reach<LoginFragment>()
        activity.click(R.id.login_forgot_pass_text)
        activity.reach<ForgotPasswordFragment>()

        // An empty e-mail is refused locally with an immediate toast. A filled one goes to the
        // server, which records the reset request.
        activity.click(R.id.forgotPasswordSendBtn)
        assertEquals("Enter your email address.", toast())
        activity.type(R.id.forgotPasswordEmailText, "ann@example.com")
        activity.click(R.id.forgotPasswordSendBtn)

        waitUntil { toast()?.startsWith("Email has been sent") == true }
        assertEquals(listOf("ann@example.com"), server.passwordResets())
    }

    /**
     * Waits for the sign-up screen and returns its social sign-in view, whose loginViewModel the
     * social tests call directly.
     */
    private fun socialSignView(activity: StartActivity) =
        activity.reach<SignUpFragment>().requireView().findViewById<SocialSignView>(R.id.socialSignView)

    @Test
    fun facebookSignInAsksForTheEmailTheServerNeedsThenReachesMain() {
        val activity = launch()
        val social = socialSignView(activity)

        // Facebook hands back its token without an e-mail: the server asks for one, the app asks the user
        social.loginViewModel.loginWithFacebook("", "fb-token", "sample_sessions", emailEnterManual = false)
        // The dialog appears only after the server's reply, so the test polls for it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's input is found by type in its window's view tree, then confirmed with the
        // positive button.
        findEditText(dialog.window!!.decorView)!!.setText("fb@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { activity.mainActivityStarted() }
        assertTrue(server.hasUser("fb@example.com"))
        assertTrue(AppPreferences.isUserLoggedWithFacebook)
    }

    @Test
    fun googleSignInExchangesTheCodeForATokenThenReachesMain() {
        val activity = launch()
        val social = socialSignView(activity)

        // Google's sign-in hands back the account: its e-mail and a server auth code
        social.loginViewModel.loginWithGoogle("g@example.com", "google-auth-code", "sample_sessions")

        waitUntil { activity.mainActivityStarted() }
        assertTrue(server.hasUser("g@example.com"))
    }

    @Test
    fun appleSignInReachesMain() {
        val activity = launch()
        val social = socialSignView(activity)
        // Base64url without padding, as JWT segments use. The e-mail is carried only in the middle
        // one of the three dot-separated parts passed below.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"apple@example.com\"}".toByteArray())

        // Apple's page hands its token to the app's JavaScript bridge
        SocialSignView.MyJavaScriptInterface(social.loginViewModel, activity, social).getTokenFromHTML("h.$payload.s")

        waitUntil { activity.mainActivityStarted() }
        assertTrue(server.hasUser("apple@example.com"))
    }

    @Test
    fun skipReachesMainAndAStoredLoginLogsInAgain() {
        val guest = launch()
        guest.reach<SignUpFragment>()
        guest.click(R.id.skip_button_container)
        // Skipping starts MainActivity at once, so no wait is needed.
        assertTrue(guest.mainActivityStarted())

        register("ann@example.com")
        // Stores the login a returning user would have, so a fresh launch logs in with the stored
        // e-mail and hash and goes to main by itself.
        AppPreferences.isUserLogged = true
        AppPreferences.email = "ann@example.com"
        AppPreferences.pass = hash
        val returning = launch()

        waitUntil { returning.mainActivityStarted() }
    }
}
