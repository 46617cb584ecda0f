package com.app.features.util

/**
 * Splits a list stored as one preference string, whose entries are joined with "#%&".
 */
fun String.toArray(): List<String> = split("#%&")
