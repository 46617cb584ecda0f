/*
 * Holds toolbar setup as plain data. A Builder gathers an optional title, optional right-hand text
 * and click callbacks for back, menu, share, search, check, skip and info buttons, and build()
 * copies every field into a new ToolbarConfig that a ToolbarListener receives through
 * onToolbarConfigLoaded. A field that was never set stays null, and the config has no other flag
 * for whether a button was added.
 */
package com.app.features.util

class ToolbarManager {
    /**
     * The config passed in may itself be null, so implementers have to handle that case.
     */
    interface ToolbarListener {
        fun onToolbarConfigLoaded(toolbarConfig: ToolbarConfig?)
    }

    /**
     * Fields start null and are filled once in init from the builder, but they are var, so callers
     * can still change them after construction.
     */
    class ToolbarConfig(builder: Builder) {
        var titleText: String? = null
        var backButtonClick: (() -> Any)? = null
        var shareButtonClick: (() -> Any)? = null
        var searchButtonClick: (() -> Any)? = null
        var menuButtonClick: (() -> Any)? = null
        var checkButtonClick: (() -> Any)? = null
        var skipButtonClick: (() -> Any)? = null
        var infoButtonClick: (() -> Any)? = null
        /**
         * Holds a label and an optional click. A null pair means there is no right text at all,
         * while a pair with a null second value has text but no click.
         */
        var rightText: Pair<String, (() -> Any)?>? = null

        /**
         * Copies references, so reassigning a builder field later does not change this config,
         * though the lambda objects themselves are shared.
         */
        init {
            titleText = builder.titleText
            backButtonClick = builder.backButtonClick
            menuButtonClick = builder.menuButtonClick
            shareButtonClick = builder.shareButtonClick
            searchButtonClick = builder.searchButtonClick
            checkButtonClick = builder.checkButtonClick
            skipButtonClick = builder.skipButtonClick
            rightText = builder.rightText
            infoButtonClick = builder.infoButtonClick
        }

        class Builder {
            var titleText: String? = null
            var backButtonClick: (() -> Any)? = null
            var menuButtonClick: (() -> Any)? = null
            var shareButtonClick: (() -> Any)? = null
            var searchButtonClick: (() -> Any)? = null
            var checkButtonClick: (() -> Any)? = null
            var skipButtonClick: (() -> Any)? = null
            var infoButtonClick: (() -> Any)? = null
            var rightText: Pair<String, (() -> Any)?>? = null

            fun addTitleText(title: String): Builder {
                this.titleText = title
                return this
            }

            /**
             * Unlike the other button setters, this takes a non-null callback, so the back button
             * cannot be cleared through this method.
             */
            fun addBackButton(onClickListener: () -> Any): Builder {
                this.backButtonClick = onClickListener
                return this
            }

            /**
             * Passing null clears an info callback set earlier; the other nullable setters below
             * behave the same way.
             */
            fun addInfoButtom(onClickListener: (() -> Any)?): Builder {
                this.infoButtonClick = onClickListener
                return this
            }

            fun addMenuButton(onClickListener: (() -> Any)?): Builder {
                this.menuButtonClick = onClickListener
                return this
            }

            fun addSearchButton(onClickListener: (() -> Any)?): Builder {
                this.searchButtonClick = onClickListener
                return this
            }

            fun addShareButton(onClickListener: (() -> Any)?): Builder {
                this.shareButtonClick = onClickListener
                return this
            }

            fun addCheckButton(onClickListener: (() -> Any)?): Builder {
                this.checkButtonClick = onClickListener
                return this
            }

            fun addSkipButton(onClickListener: (() -> Any)?): Builder {
                this.skipButtonClick = onClickListener
                return this
            }

            /**
             * Each call replaces the whole pair; for example, addRightText("Done") stores
             * Pair("Done", null).
             */
            fun addRightText(text: String, onClick: (() -> Any)? = null): Builder {
                rightText = Pair(text, onClick)
                return this
            }

            /**
             * Each call builds a new config from the builder's current values, so one builder can
             * produce several configs.
             */
            fun build(): ToolbarConfig = ToolbarConfig(this)
        }
    }
}
