/*
 * Mutable generic pair whose two values can be reassigned after creation.
 */
package com.callador.cs.beans

data class CsPair<M, N>(var first: M, var second: N)
