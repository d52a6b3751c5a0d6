/*
 * Console pipe that prints a fixed marker line, then each posted string.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.ConsolePipe

internal class RegisteredConsolePipe : ConsolePipe {
    override fun post(string: String) {
        println("33333")
        println(string)
    }
}
