/*
 * Shows the purchase screen for premium access and starts purchases through an activity-scoped
 * BillingViewModel. In onCreate the fragment gets the view models and subscribes to the billing
 * view model's price, trial, loading, success and error values, writing each into two parallel
 * layouts. In onInit it sets label visibility, picks a layout, wires the purchase and link clicks,
 * and starts billing with a loading overlay. When billingLoaded turns true the overlay is hidden
 * and an empty product map sends the user back. AppPreferences.isFirstTimeInMain switches the
 * toolbar and back handling between playing the intro and a plain back.
 */
package com.app.features.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.extension.makeLongToast
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentPaymentBinding
import com.app.features.util.AppPreferences
import com.app.features.util.ToolbarManager.ToolbarConfig
import com.app.features.util.ToolbarManager.ToolbarConfig.Builder
import com.app.features.viewModel.BillingViewModel
import com.app.features.viewModel.SessionsViewModel

class PaymentPageFragment : BaseFragment<FragmentPaymentBinding>(R.layout.fragment_payment) {

    override fun layoutId(): Int = R.layout.fragment_payment

    override val viewBinding: FragmentPaymentBinding by viewBinding(PaymentPageFragmentViewBindingFactory)

    /**
     * Both are lateinit and assigned in onCreate, so they must not be read before onCreate has
     * run.
     */
    lateinit var billingViewModel: BillingViewModel
    lateinit var sessionsViewModel: SessionsViewModel


    override fun trackOpenScreenId(): String {
        return "Buy Page"
    }

    override fun initToolbar(): ToolbarConfig {
        // On the first visit the toolbar offers Continue, which plays the intro instead of going
        // back; later visits get a plain back button.
        return if (AppPreferences.isFirstTimeInMain) Builder()
            .addRightText("Continue") { playIntro() }
            .build()
        else
            Builder().addBackButton { findNavController().popBackStack() }
                .build()
    }

    override fun trackOpenScreenContext(): Context? {
        return this@PaymentPageFragment.context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before viewModelFactory is used on the next lines.
        appComponent.inject(this)
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity rather than created per page.
        sessionsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SessionsViewModel::class.java)

        billingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(BillingViewModel::class.java)
                .apply {

                    observe(monthlyPrice) {
                        viewBinding.paymentTripleMontlyPrice.text = it
                        // The triple layout shows the bare price while the double layout prefixes
                        // a label, e.g. "4.99" becomes "Monthly 4.99".
                        viewBinding.paymentDoubleMonthlyPrice.text = "Monthly ${it}"
                    }
                }.apply {
                    observe(yearlyPrice) {
                        viewBinding.paymentTripleYearlyPrice.text = it
                        viewBinding.paymentDoubleYearlyPrice.text = "Yearly ${it}"

                    }
                    observe(yearlyPrice) {
                        observe(freeTrail, PaymentPageFragmentOnCreateClosure2x3x1(this@PaymentPageFragment, it))

                    }
                }.apply {
                    observe(yearlyPerMonthPrice) {
                        viewBinding.paymentTripleYearlyPricePerMonth.text = it
                        viewBinding.paymentDoubleYearlyPricePerMonth.text = "Per Month ${it}"

                    }
                }.apply {
                    observe(yearlySavePercent) {
                        viewBinding.paymentTripleYearlySavePercent.text = it
                        viewBinding.paymentDoubleYearlySavePercent.text = it

                    }
                }.apply {
                    observe(foreverPrice) {
                        viewBinding.paymentTripleLifetimePrice.text = it

                    }
                }.apply {
                    observe(freeTrail) {
                        // Null or blank means no trial, so both trial labels and the double
                        // layout's separator are hidden; a non-blank value only sets the text.
                        if (it.isNullOrBlank()) {
                            viewBinding.paymentTripleFreeTrail.visibility = View.GONE
                            viewBinding.paymentDoubleFreeTrail.visibility = View.GONE
                            viewBinding.paymentDoubleFreeTrailSeparator.visibility = View.GONE

                        } else {
                            viewBinding.paymentTripleFreeTrail.text = it
                            viewBinding.paymentDoubleFreeTrail.text = it

                        }
                    }
                }.apply {
                    // Clears the overlay shown by initBilling, then checks that products were
                    // actually loaded.
                    observe(billingLoaded) {
                        if (it == true) {
                            viewBinding.layoutLoading.loading.visibility = View.GONE
                            checkSkuMap()
                        }
                    }
                }.apply {
                    observe(purchaseSuccess) {
                        if (it == true) {
                            requireContext().makeLongToast("Purchase successful.")
                            AppPreferences.isUserSubscribed = true
                            findNavController().popBackStack()
                            // The view model is activity-scoped and outlives this page, so the
                            // flag is reset to stop a stored true from toasting and popping again
                            // when the page is next observed.
                            billingViewModel.purchaseSuccess.value = false
                        }
                    }
                }.apply {
                    observe(billingError, PaymentPageFragmentOnCreateClosure2x10(this, this@PaymentPageFragment))
                }
    }

    override fun onInit(view: View) {
        super.onInit(view)

        // Labels with empty text are set to GONE so they take no space in the layout.
        viewBinding.apply {

            // hide labels that have no text
            textView1.visibility = if (textView1.text.isNotEmpty()) View.VISIBLE else View.GONE
            textView2.visibility = if (textView2.text.isNotEmpty()) View.VISIBLE else View.GONE
            textView3.visibility = if (textView3.text.isNotEmpty()) View.VISIBLE else View.GONE
            textView4.visibility = if (textView4.text.isNotEmpty()) View.VISIBLE else View.GONE

        }

        initPayableContainerType()

        initPurchaseClicks()

        // Runs after the clicks are wired, so the loading overlay covers the page until
        // billingLoaded reports true.
        initBilling()

        initClicks()
    }

    private fun initBilling() {
        billingViewModel.initBilling(requireActivity())
        viewBinding.layoutLoading.loading.visibility = View.VISIBLE
    }

    fun checkSkuMap() {
        // An empty mSkuMap after loading means there is nothing to buy, so the user is told and
        // taken back.
        if (billingViewModel.mSkuMap.isEmpty()) {
            requireContext().makeToast("Billing unavailable.")
            findNavController().popBackStack()
        }
    }


    private fun initPayableContainerType() {
        // The two string literals differ, so the comparison is false: the triple container is
        // hidden and the double container is shown.
        viewBinding.paymentTripleContainer.visibility =
            if ("healingHypnosis" == "harmony") View.VISIBLE else View.GONE
        viewBinding.paymentDoubleContainer.visibility =
            if ("healingHypnosis" == "harmony") View.GONE else View.VISIBLE

        // Joins the app alias and premium string resources directly, with no separator between
        // them.
        viewBinding.pageTitle.text = "Unlock ${getString(R.string.app_alias)}${getString(R.string.premium)}"
    }

    private fun initPurchaseClicks() {
        viewBinding.apply {
          paymentTripleMontlyContainer.setOnClickListener {
                // isSubscription is set before each makePurchase call so the view model knows how
                // to treat the product; only the lifetime product sets it to false.
                billingViewModel.isSubscription = true
                billingViewModel.makePurchase(requireActivity(), "monthly04")
            }
          paymentTripleYearlyContainer.setOnClickListener {
                billingViewModel.isSubscription = true
                billingViewModel.makePurchase(requireActivity(), "yearly03")
            }
          paymentTripleLifetimeContainer.setOnClickListener {
                billingViewModel.isSubscription = false
                billingViewModel.makePurchase(requireActivity(), "forever")
            }

            // The double layout has no lifetime option, only the monthly and yearly products.
            paymentDoubleMonthlyContainer.setOnClickListener {
                billingViewModel.isSubscription = true
                billingViewModel.makePurchase(requireActivity(), "monthly04")
            }
            paymentDoubleYearlyContainer.setOnClickListener {
                billingViewModel.isSubscription = true
                billingViewModel.makePurchase(requireActivity(), "yearly03")
            }
        }
    }

    fun initClicks() {
        // Terms and privacy open the same web destination, differing only in the URL string
        // resource passed.
        viewBinding.termsText.setOnClickListener {
            findNavController().navigate(
                PaymentPageFragmentDirections.actionPaymentPageToWebFragment(
                    getString(
                        R.string.WEB_TERMS_AND_CONDITION
                    )
                )
            )
        }
        viewBinding.privacyText.setOnClickListener {
            findNavController().navigate(
                PaymentPageFragmentDirections.actionPaymentPageToWebFragment(
                    getString(
                        R.string.WEB_PRIVACY_POLICY
                    )
                )
            )
        }
        viewBinding.buttonRedeemCode.apply {
            setOnClickListener {
            findNavController().navigate(R.id.redeemGiftFragment)
        }
            // Hidden when the user is not logged in or the two literals differ; since the literals
            // differ, the button ends up hidden.
            if (!AppPreferences.isUserLogged || "healingHypnosis" != "harmony")
                visibility = View.GONE
        }
    }

    /**
     * Passes the session with id 1 from the loaded list, which is null if the list is not loaded
     * yet, and marks the player as opened from payment.
     */
    private fun playIntro() {
        findNavController().navigate(
            PaymentPageFragmentDirections.actionPlayerFragment(arrayOf(sessionsViewModel.sessionsList.value?.find {it.id == 1})).setComingFromPayment(true)
        )
        // Clearing the flag makes the toolbar and back handling use the normal back behaviour from
        // then on.
        AppPreferences.isFirstTimeInMain = false
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press so the intro plays instead of leaving the page;
        // false lets the default back run.
        return if (AppPreferences.isFirstTimeInMain) {
            playIntro()
            true
        } else false
    }

}
