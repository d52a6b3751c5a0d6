/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.callador.cs.utils

object Test
