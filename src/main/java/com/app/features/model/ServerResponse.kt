/*
 * Generic reply envelope with a status flag, HTTP response text and an untyped body that callers
 * must convert.
 */
package com.app.features.model

import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @SerializedName("Status")
    val status: Boolean,
    @SerializedName("Body")
    var body: Any?,
    @SerializedName("HTTPResponse")
    val httpResponse: String
)
