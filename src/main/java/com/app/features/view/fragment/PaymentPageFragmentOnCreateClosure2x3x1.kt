/*
 * Sets the fragment's bottom payment text to the yearly price followed by the given value, leaving
 * it unchanged when that value is null or blank.
 */
package com.app.features.view.fragment

internal class PaymentPageFragmentOnCreateClosure2x3x1(
    private val fragment: PaymentPageFragment,
    private val yPrice: String
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (!p1.isNullOrBlank()) {
            fragment.viewBinding.bottomPaymentText
                .setText("$yPrice per year after $p1.")
        }
    }
}
