/*
 * Wraps the list of live weather readings, which stays null when the JSON has no lives key.
 */
package com.callador.cs.db.entity

data class CsWeatherWrap(val lives: List<CsWeatherRsp>?)
