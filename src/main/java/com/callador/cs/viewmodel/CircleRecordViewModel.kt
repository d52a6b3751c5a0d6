/*
 * Holds a repository and a public, writable LiveData of DailyRecord, but the class defines no
 * methods that set it.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.reposity.CirculationRepository

class CircleRecordViewModel : ViewModel() {
    private val repo = CirculationRepository()
    val recordLiveData = MutableLiveData<DailyRecord>()
}
