/*
 * A function object that does nothing when invoked, used as a cancel callback.
 */
package com.app.features.view.activity

internal object MainActivityDeleteAccountCancelAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
