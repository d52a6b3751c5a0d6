/*
 * Keeps one observable CreatedRecord in a ViewModel, so it outlives configuration changes and each
 * value set reaches observers.
 */
package com.callador.cs.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.callador.cs.beans.CreatedRecord;

@StabilityInferred(parameters = 0)
public final class CreateRecordViewModel extends ViewModel {

    /**
     * Holds no value until one is set; the getter returns this same instance, so setting through
     * either path updates the same observers.
     */
    public final MutableLiveData<CreatedRecord> createdRecord = new MutableLiveData<>();

    public final MutableLiveData<CreatedRecord> getCreatedRecord() {
        return createdRecord;
    }
}
