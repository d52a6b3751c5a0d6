/*
 * A function object that creates a fresh WeatherViewModel each time it is invoked.
 */
package com.callador.cs.dialog

import com.callador.cs.viewmodel.WeatherViewModel

internal object WeatherViewModelInitializer : () -> WeatherViewModel {
    override fun invoke(): WeatherViewModel {
        return WeatherViewModel()
    }
}
