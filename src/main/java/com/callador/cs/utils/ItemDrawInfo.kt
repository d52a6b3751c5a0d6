/*
 * Bundles two mutable lists of string-labelled points with one item height.
 */
package com.callador.cs.utils

import android.graphics.PointF

data class ItemDrawInfo(var left: List<Pair<String, PointF>>, var rightList: List<Pair<String, PointF>>,
                        var itemHeight : Float)
