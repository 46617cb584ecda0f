package com.app.features.view.activity

internal object MainActivityShowDeleteAccountDialogPictureDialogClosure2 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
