/*
 * Declares a Kotlin singleton object that currently has no members or behavior.
 */
package com.callador.cs.utils

object Mp3RecordManager
