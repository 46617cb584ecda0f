/*
 * Holds one question's id, type code, section heading and two texts.
 */
package com.app.features.model

data class QuestionItem(
    val questionId: Int,
    val type: Int,
    val sectionTitle: String,
    val text: String,
    val text2: String
)
