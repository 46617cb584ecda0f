/*
 * Provides a sign-in panel that routes Facebook, Apple, Google and email/password logins into a
 * LoginViewModel, using the host fragment that SocialSignListener supplies. Construction inflates
 * the layout and wires the three buttons. initListener must be called next, before any button is
 * pressed, because the listener and both view models are lateinit. Once the activity-scoped
 * BillingViewModel reports that purchases are loaded, autoLogin replays any stored session at most
 * once per view. Google and Facebook results come back through onActivityResult, which the host
 * has to forward, and the Facebook callbackManager is kept between the Facebook login and that
 * forwarding.
 */
package com.app.features.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.layoutInflater
import com.app.core.extension.makeLongToast
import com.app.core.extension.observe
import com.app.core.platform.BaseFragment
import com.app.databinding.ViewSocialSignBinding
import com.app.features.util.AppPreferences
import com.app.features.viewModel.BillingViewModel
import com.app.features.viewModel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import java.util.UUID

import org.json.JSONObject

class SocialSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var _viewBinding: ViewSocialSignBinding
    /**
     * Read-only accessor over the binding, which init assigns.
     */
    private val viewBinding get() = _viewBinding

    /**
     * Contract the host fragment implements: it supplies the fragment and loading view, toggles
     * loading, and handles navigation.
     */
    interface SocialSignListener {
        fun provideFragment(): Fragment
        fun registerFcmToken()
        fun showLoading()
        fun hideLoading()
        fun provideLoadingView(): View
        fun navigateToMain()
    }

    /**
     * Stays uninitialised until initListener runs, so any click or login before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: SocialSignListener
    /**
     * Created on the first Facebook login and reused after that; onActivityResult forwards
     * non-Google results to it only once it exists.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Set to true on the first autoLogin call and never reset in this class, so later
     * purchasesLoaded emissions skip the auto-login body.
     */
    private var isLoggingIn = false

    lateinit var loginViewModel: LoginViewModel
    lateinit var billingViewModel: BillingViewModel

    init {
        _viewBinding = ViewSocialSignBinding.inflate(context.layoutInflater, this, true)
        // Clicks are wired here, before the listener exists, so a press before initListener
        // reaches the uninitialised mListener.
        initClicks()
    }

    /**
     * The order matters: initViewModels assigns billingViewModel, which initPurchaseItem reads
     * right away.
     */
    fun initListener(listener: SocialSignListener) {
        mListener = listener

        initViewModels()
        initPurchaseItem()
    }

    private fun initViewModels() {
        // Casts the fragment to BaseFragment for its factory; any other fragment type throws
        // ClassCastException.
        val viewModelFactory = (mListener.provideFragment() as BaseFragment<*>).viewModelFactory
        // The login view model is scoped to the fragment, while the billing one below is scoped to
        // the activity.
        loginViewModel = ViewModelProvider(mListener.provideFragment(), viewModelFactory)
            .get(LoginViewModel::class.java).apply {
                observe(mListener.provideFragment(), loginResponse, SocialSignViewInitViewModelsClosure1x1(this, this@SocialSignView))
                observe(mListener.provideFragment(), facebookToken) {
                    // A non-empty token from this LiveData opens the dialog that asks the user for
                    // an email.
                    if (!it.isNullOrEmpty()) enterEmail(it)
                }
                observe(mListener.provideFragment(), failure) { error ->
                    when {
                        // When a session is stored, a network failure still lets the user through
                        // to the main screen; every other failure hides loading and is printed by
                        // the fragment.
                        error is Failure.NetworkConnection && AppPreferences.isUserLogged ->
                            mListener.navigateToMain()
                        else -> {
                            mListener.hideLoading()
                            (mListener.provideFragment() as BaseFragment<*>).printFailure(error)
                        }
                    }
                }
            }

        billingViewModel = ViewModelProvider(mListener.provideFragment().requireActivity(), viewModelFactory)
            .get(BillingViewModel::class.java)
            .apply {
                observe(mListener.provideFragment(), purchasesLoaded) {
                    // Sets purchaseItem only when it is still unset, so an item chosen earlier is
                    // kept; then loading is hidden and the auto-login is tried.
                    if (loginViewModel.purchaseItem == null) {
                        loginViewModel.purchaseItem = billingViewModel.findPurchaseItem()
                    }
                    mListener.hideLoading()
                    autoLogin()
                }
                observe(mListener.provideFragment(), billingError, SocialSignViewInitViewModelsClosure2x2(this, this@SocialSignView))
            }
    }

    fun autoLogin() {
        if (!isLoggingIn) {
            isLoggingIn = true
            // Example: isUserLogged true and isUserLoggedWithFacebook false leads to login(email,
            // pass, true, server name), with missing preferences sent as "".
            if (AppPreferences.isUserLogged) {
                mListener.showLoading()
                if (AppPreferences.isUserLoggedWithFacebook) {
                    val accessToken = AccessToken.getCurrentAccessToken()
                    // A current, unexpired token skips the login screen and goes straight to the
                    // email query; otherwise the full Facebook login flow starts.
                    if (accessToken != null && !accessToken.isExpired) {
                        facebookGraphRequest(accessToken)
                    } else {
                        loginWithFacebook()
                    }
                } else {
                    loginViewModel.login(
                        AppPreferences.email ?: "",
                        AppPreferences.pass ?: "",
                        true,
                        mListener.provideFragment().getString(R.string.app_name_server)
                    )
                }
            }
        }
    }

    /**
     * Asks the Graph API for the "me" object with only the email field, then logs in with that
     * email and the token.
     */
    private fun facebookGraphRequest(accessToken: AccessToken?) {
        val parameters = Bundle()
        parameters.putString("fields", "email")
        val request: GraphRequest = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject: JSONObject?, response: GraphResponse? ->
            if (response?.error == null && accessToken != null && !accessToken.isExpired) {
                mListener.showLoading()
                loginViewModel.loginWithFacebook(
                    jsonObject?.optString("email") ?: "",
                    accessToken.token,
                    mListener.provideFragment().getString(R.string.app_name_server),
                    emailEnterManual = false
                )
            } else {
                // A failed or expired request clears both stored flags, so the next autoLogin does
                // not try Facebook again.
                AppPreferences.isUserLogged = false
                AppPreferences.isUserLoggedWithFacebook = false
            }
        }
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookCallbackManager(): CallbackManager {
        val callbackManager = CallbackManager.Factory.create()
        // Registers on the LoginManager singleton; success moves on to the Graph request, while
        // cancel and error only hide loading.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    facebookGraphRequest(result.accessToken)
                }

                override fun onCancel() {
                    mListener.hideLoading()
                }

                override fun onError(error: FacebookException) {
                    context.makeLongToast(error.toString())
                    mListener.hideLoading()
                }
            })
        return callbackManager
    }

    /**
     * Asks for an email by hand and pairs it with the given Facebook token, sending
     * emailEnterManual as true.
     */
    private fun enterEmail(token: String) {
        AlertDialog
            .Builder(context, R.style.AlertTheme)
            .setTitle("Facebook Login")
            .setMessage("Enter your email: ")
            .apply {
                val input = EditText(context)
                input.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                setView(input)
                setPositiveButton("Ok") { _, _ ->
                    if (!isEmailValid(input.text.toString())) {
                        this@SocialSignView.context.makeLongToast("Email must be valid!")
                        // Returns from the click lambda only; an AlertDialog closes by default
                        // when its button is clicked, so an invalid email ends this prompt without
                        // logging in.
                        return@setPositiveButton
                    }
                    mListener.showLoading()
                    loginViewModel.loginWithFacebook(
                        input.text.toString(),
                        token,
                        mListener.provideFragment().getString(R.string.app_name_server),
                        emailEnterManual = true
                    )
                }
                setNegativeButton("Cancel") { _, _ ->
                    this@SocialSignView.context.makeLongToast("Login failed!")
                }
                show()
            }
    }

    private fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun initClicks() {
        viewBinding.signUpFacebook.setOnClickListener {
            loginWithFacebook()
        }
        viewBinding.signUpApple.setOnClickListener {
            loginWithApple()
        }
        viewBinding.signUpGoogle.setOnClickListener {
            loginWithGoogle()
        }
    }

    // Facebook
    private fun loginWithFacebook() {
        if (callbackManager == null) {
            callbackManager = getFacebookCallbackManager()
        }
        // Logging out first clears any previous Facebook session, so logIn asks again for the
        // "email" permission.
        LoginManager.getInstance().logOut()
        callbackManager?.also {
            LoginManager.getInstance()
                .logIn(mListener.provideFragment().requireActivity(), it, listOf("email"))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loginWithApple() {
        mListener.showLoading()
        val client_id = mListener.provideFragment().getString(R.string.apple_client_id)
        val redirect_url = mListener.provideFragment().getString(R.string.apple_redirect_uri)
        // A new random state value is made for each attempt.
        val state = UUID.randomUUID().toString()
        // The space between the two scopes is already URL-encoded as %20.
        val scope = "name%20email"
        val APPLE_URL =
            "https://appleid.apple.com/auth/authorize?response_type=code%20id_token&v=1.1.6&response_mode=form_post&client_id=$client_id&scope=$scope&state=$state&redirect_uri=$redirect_url"

        val mWebView = WebView(context)

        val dialog = Dialog(context)
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.settings.javaScriptEnabled = true

        // Exposes the bridge as window.HtmlViewer, the name the script injected below calls.
        mWebView.addJavascriptInterface(
            MyJavaScriptInterface(loginViewModel, mWebView.context, mListener.provideLoadingView()),
            "HtmlViewer"
        )
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // When a page under the redirect URL loads, the dialog closes and the page body
                // text goes to getTokenFromHTML; every other page just hides loading.
                if (url != null && url.startsWith(redirect_url)) {
                    // Hand the redirect page content over to the JavaScript interface
                    dialog.dismiss()
                    view?.loadUrl("javascript:window.HtmlViewer.getTokenFromHTML(document.body.innerText);")
                } else {
                    mListener.hideLoading()
                }
            }
        }
        mWebView.loadUrl(APPLE_URL)
        dialog.setContentView(mWebView)
        dialog.show()
    }

    /**
     * JavaScript bridge that passes the redirect page text to loginWithApple as the token.
     */
    class MyJavaScriptInterface(
        private val loginViewModel: LoginViewModel,
        val context: Context,
        var loading: View
    ) {
        @JavascriptInterface
        fun getTokenFromHTML(token: String) {
            if (!token.isBlank()) {
                // Sends the non-blank page text as the token and schedules the Apple login 3000 ms
                // later.
                Handler().postDelayed({
                    loginViewModel.loginWithApple(
                        token = token,
                        context.getString(R.string.app_name_server)
                    )
                }, 3000)
            } else {
                // Blank page text hides the loading view and shows an error toast on the view's UI
                // thread.
                loading.post {
                    loading.visibility = View.GONE
                    context.makeLongToast("Apple sign error")
                }
            }
        }
    }

    // Google
    fun loginWithGoogle() {
        // Requests an ID token, a server auth code and the email, using the same client id for
        // both tokens.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mListener.provideFragment().getString(R.string.google_client_id))
                .requestServerAuthCode(
                    mListener.provideFragment().getString(R.string.google_client_id)
                )
                .requestEmail()
                .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(
            mListener.provideFragment().requireActivity(),
            gso
        )
        // The result goes to the fragment, so the host must pass it on to this view's
        // onActivityResult with the same request code.
        mListener.provideFragment().startActivityForResult(
            mGoogleSignInClient.signInIntent,
            RC_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            googleSignIn(task)
        } else {
            // Every request code other than RC_SIGN_IN goes to the Facebook callback manager, if
            // one has been created.
            if (callbackManager != null) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun googleSignIn(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which shows a
            // toast instead of logging in.
            val account = completedTask.getResult(ApiException::class.java)
            mListener.showLoading()
            loginViewModel.loginWithGoogle(
                email = account?.email ?: "",
                serverAuthCode = account?.serverAuthCode ?: "",
                mListener.provideFragment().getString(R.string.app_name_server)
            )
        } catch (e: ApiException) {
            context.makeLongToast("Google sign error")
            e.printStackTrace()
        }
    }

    // Email / Password
    fun loginWithEmail(email: String, pass: String) {
        mListener.showLoading()
        // Sends false as the third argument, where autoLogin sends true for stored credentials.
        loginViewModel.login(
            email,
            pass,
            false,
            mListener.provideFragment().getString(R.string.app_name_server)
        )
    }

    private fun initPurchaseItem() {
        // Covers billing that already finished loading before this view registered its observers;
        // it then sets purchaseItem right away.
        if (billingViewModel.purchasesLoaded.value == true) {
            loginViewModel.purchaseItem = billingViewModel.findPurchaseItem()
        }
    }

    /**
     * Maps numeric server result codes to user messages; codes not listed, such as 18, give "".
     */
    internal fun errorDecode(errorCode: Int) =
        when (errorCode) {
            1 -> "Register Successful"
            2 -> "Error creating account"
            3 -> "Login Successful"
            4 -> "Error Loging in"
            5 -> "Email already in use"
            6 -> "Unauthorized access"
            7 -> "Subscription invalid or expired"
            8 -> "Invalid Password"
            9 -> "No account with that email address "
            10 -> "New Subscription has been added"
            11 -> "Could not add a subscription"
            12 -> "Guid has been created"
            13 -> "Could not create a guid"
            14 -> "Successfully changed password"
            15 -> "Error changing password"
            16 -> "Email has been sent to your e-mail address"
            17 -> "Email could not be sent"
            24 -> "Server error"
            25 -> "Social need email address"
            else -> ""
        }

    companion object {
        /**
         * Private request code that tells Google sign-in results apart in onActivityResult.
         */
        private const val RC_SIGN_IN: Int = 2561
    }
}
