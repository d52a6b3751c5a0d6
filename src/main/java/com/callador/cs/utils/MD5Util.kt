package com.callador.cs.utils

import java.security.MessageDigest

object MD5Util {

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes, 32 characters.
     */
    fun md5Encode(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
