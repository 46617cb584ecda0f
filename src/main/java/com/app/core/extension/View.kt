/*
 * View helpers where a null action or text hides the view, plus showing the keyboard, detaching a
 * view and converting dp to pixels.
 */
package com.app.core.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A null action hides the view; otherwise it shows and runs the action on click.
 */
fun View.initClick(onClick: (() -> Any)?) {
    if (onClick == null) {
        gone()
    } else {
        visible()
        // The lambda's result is ignored, which is why any return type is accepted.
        setOnClickListener { onClick() }
    }
}

@JvmName("initClickOn")
fun initClick(view: View, onClick: (() -> Any)?) = view.initClick(onClick)

/**
 * A null text hides the view and leaves its old text in place; an empty string still shows it.
 */
fun initText(view: TextView, text: String?) {
    if (text == null) {
        view.gone()
    } else {
        view.visible()
        view.text = text
    }
}

/**
 * A null pair hides the view and clears the listener. A text with a null action shows the text but
 * removes any earlier listener.
 */
fun initTextWithClick(view: TextView, data: Pair<String, (() -> Any)?>?) {
    initText(view, data?.first)
    view.setOnClickListener(data?.second?.let { onClick -> View.OnClickListener { onClick() } })
}

/**
 * Focus is taken first so the keyboard attaches to this view; SHOW_IMPLICIT lets the system
 * decline.
 */
fun View.openKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Does nothing when there is no parent or the parent is not a ViewGroup.
 */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Uses the system density, not a Context's. At density 2.625, 10.toPx is 26.25, which is truncated
 * to 26.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
