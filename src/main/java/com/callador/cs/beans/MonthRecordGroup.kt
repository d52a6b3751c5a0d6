/*
 * Pairs a time label with the created records listed under it.
 */
package com.callador.cs.beans

data class MonthRecordGroup(var time: String, val dailyRecordList: List<CreatedRecord>)
