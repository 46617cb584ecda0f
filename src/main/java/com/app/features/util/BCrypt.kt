/*
 * Hashes a password with the bcrypt library, using the version, cost and salt read out of the
 * given salt string. It returns the library's full encoded hash as text.
 */
package com.app.features.util

import at.favre.lib.crypto.bcrypt.Radix64Encoder
import java.nio.charset.StandardCharsets
import at.favre.lib.crypto.bcrypt.BCrypt as Hasher

/**
 * BCrypt hashing with a given salt in the modular form "$2y$<cost>$<22 salt characters>".
 */
object BCrypt {
    fun hashpw(password: String, salt: String): String {
        // For example, "$2y$10$abc" becomes version "2y", cost "10" and salt "abc"; fewer than
        // three parts makes the destructuring throw.
        val (version, cost, encodedSalt) = salt.removePrefix("$").split("$")
        val rawSalt = Radix64Encoder.Default().decode(encodedSalt.toByteArray(StandardCharsets.UTF_8))
        // first throws when no supported version identifier matches the text.
        val hasher = Hasher.with(Hasher.Version.SUPPORTED_VERSIONS.first { String(it.versionIdentifier) == version })
        return String(hasher.hash(cost.toInt(), rawSalt, password.toByteArray(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)
    }
}
