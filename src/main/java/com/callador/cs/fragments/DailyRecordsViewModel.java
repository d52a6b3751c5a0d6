/*
 * Empty view model that adds no state or behaviour to ViewModel.
 */
package com.callador.cs.fragments;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class DailyRecordsViewModel extends ViewModel {

}
