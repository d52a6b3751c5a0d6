/*
 * Holds the currently selected DailyRecord, or null, for observers; it loads nothing itself.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.callador.cs.db.relationbean.DailyRecord

class CreateRecord2ViewModel : ViewModel() {

    val recordLiveData = MutableLiveData<DailyRecord?>()

}
