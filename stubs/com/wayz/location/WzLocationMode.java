// Stand-in for the Wayz location SDK (com.wayz.location), a location device and service not rebuilt here.
package com.wayz.location;

public enum WzLocationMode {
    HIGHT_ACCURACY
}
