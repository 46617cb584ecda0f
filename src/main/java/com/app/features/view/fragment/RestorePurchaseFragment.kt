/*
 * Restores a purchase in four steps. The restore button starts Google sign-in asking for the store
 * scope. onActivityResult fetches an OAuth token for that scope on a worker thread.
 * restoreWithToken then asks the view model for the purchase history. showResult searches the
 * returned text for this app's id. On a match it sends the subscription to the server unless
 * preferences say this was already done, marks the user subscribed and navigates to sessions. The
 * loading overlay is shown for each request and hidden on every result, failure and error path.
 */
package com.app.features.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.BuildConfig
import com.app.R
import com.app.core.extension.makeLongToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentRestorePurchaseBinding
import com.app.features.util.AppPreferences
import com.app.features.util.Constants
import com.app.features.util.ToolbarManager
import com.app.features.viewModel.RestorePurchaseViewModel
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * For buyers of the earlier app: reads the Google account's store purchase history and, when it
 * holds this app, adds the subscription on the server.
 */
class RestorePurchaseFragment : BaseFragment<FragmentRestorePurchaseBinding>(R.layout.fragment_restore_purchase) {
    override val viewBinding by viewBinding(FragmentRestorePurchaseBinding::bind)

    private lateinit var restorePurchaseViewModel: RestorePurchaseViewModel

    override fun layoutId() = R.layout.fragment_restore_purchase

    override fun trackOpenScreenId() = Constants.RESTORE_PURCHASE

    override fun initToolbar(): ToolbarManager.ToolbarConfig = ToolbarManager.ToolbarConfig.Builder()
        .addBackButton { findNavController().popBackStack() }
        .addTitleText(getString(R.string.NAVIGATION_RESTORE_PURCHASE))
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory below is injected.
        appComponent.inject(this)
        restorePurchaseViewModel = ViewModelProvider(this, viewModelFactory).get(RestorePurchaseViewModel::class.java)
        observe(restorePurchaseViewModel.allPurchasesResponse) { history -> showResult(history) }
        observe(restorePurchaseViewModel.failure) { failure ->
            viewBinding.loadingLayout.loading.visibility = View.GONE
            printFailure(failure)
        }
    }

    override fun onInit(view: View) {
        super.onInit(view)
        viewBinding.restoreBtn.setOnClickListener {
            viewBinding.loadingLayout.loading.visibility = View.VISIBLE
            // The store scope is requested at sign-in so that the later token request for the same
            // scope is granted.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(STORE_SCOPE))
                .build()
            // The result comes back in onActivityResult under RC_GOOGLE_ACC.
            startActivityForResult(GoogleSignIn.getClient(requireActivity(), options).signInIntent, Constants.RC_GOOGLE_ACC)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are not ours.
        if (requestCode != Constants.RC_GOOGLE_ACC) return
        // takeIf checks for success first, because reading result from a failed task throws. A
        // missing account also gives null.
        val account = GoogleSignIn.getSignedInAccountFromIntent(data).takeIf { it.isSuccessful }?.result?.account
        if (account == null) {
            viewBinding.loadingLayout.loading.visibility = View.GONE
            requireContext().makeLongToast(getString(R.string.an_error_has_occurred))
            return
        }
        // The application context is captured for the worker thread, so it does not depend on the
        // fragment staying attached.
        val appContext = requireContext().applicationContext
        thread {
            // getToken blocks on the network, so it runs off the main thread. runCatching turns
            // any exception into a failed Result.
            val token = runCatching { GoogleAuthUtil.getToken(appContext, account, "oauth2:$STORE_SCOPE") }
            // If the fragment has lost its activity by then, the result is dropped.
            activity?.runOnUiThread {
                // The fragment may have been removed or its view destroyed while the token was
                // fetched, and viewBinding must not be touched then.
                if (!isAdded || view == null) return@runOnUiThread
                token.onSuccess(::restoreWithToken).onFailure {
                    viewBinding.loadingLayout.loading.visibility = View.GONE
                    requireContext().makeLongToast(getString(R.string.an_error_has_occurred))
                }
            }
        }
    }

    /**
     * Asks the store for the purchase history of the account the token belongs to.
     */
    internal fun restoreWithToken(token: String) {
        viewBinding.loadingLayout.loading.visibility = View.VISIBLE
        restorePurchaseViewModel.getPurchaseHistory(token)
    }

    private fun showResult(history: String) {
        viewBinding.loadingLayout.loading.visibility = View.GONE
        // A plain substring search of the history text for the application id.
        if (history.contains(BuildConfig.APPLICATION_ID)) {
            if (!AppPreferences.alreadyRestorePurchaseAddedToServer) {
                restorePurchaseViewModel.addSubscription(
                    AppPreferences.email ?: "",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()),
                    getString(R.string.app_name_server))
            }
            // Set even when the server call was skipped because it had already been done.
            AppPreferences.isUserSubscribed = true
            requireContext().makeLongToast(getString(R.string.purchase_restored))
            findNavController().navigate(RestorePurchaseFragmentDirections.actionRestorePurchaseFragmentToSessionsFragment())
        } else {
            // No match shows the message in place and stays on this screen.
            viewBinding.textView28.text = getString(R.string.no_purchase_to_restore)
        }
    }

    private companion object {
        /**
         * Requested at sign-in and, with the "oauth2:" prefix, passed to getToken.
         */
        const val STORE_SCOPE = "https://www.googleapis.com/auth/androidmarket"
    }
}
