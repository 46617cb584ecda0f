/*
 * Wraps a list of QuestionItem values in one object.
 */
package com.app.features.model

data class QuestionItems(
    val questions: List<QuestionItem>
)
