/*
 * Name and id of an event, both defaulting to empty strings.
 */
package com.callador.cs.beans

data class HtEvent(var eventName: String = "", var eventId: String = "")
