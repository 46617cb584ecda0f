/*
 * Holds up to five mutable answers to one question id, each defaulting to an empty string.
 */
package com.app.features.model

data class AnswerItem(
    val question_id: Int,
    var answer_1: String = "",
    var answer_2: String = "",
    var answer_3: String = "",
    var answer_4: String = "",
    var answer_5: String = ""
)
