// Stand-in for the Wayz location SDK (com.wayz.location), a location device and service not rebuilt here.
package com.wayz.location;

/** How a WzLocationClient locates. This stand-in reads only onceLocate and interval. */
public class WzLocationClientOption {
    private boolean needAddress;
    private boolean needPosition;
    private boolean needTag;
    private boolean needScenario;
    private boolean onceLocate;
    private boolean usingSensor;
    private long interval;
    private int httpTimeout;
    private WzLocationMode locationMode;

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedPosition() {
        return needPosition;
    }

    public void setNeedPosition(boolean needPosition) {
        this.needPosition = needPosition;
    }

    public boolean isNeedTag() {
        return needTag;
    }

    public void setNeedTag(boolean needTag) {
        this.needTag = needTag;
    }

    public boolean isNeedScenario() {
        return needScenario;
    }

    public void setNeedScenario(boolean needScenario) {
        this.needScenario = needScenario;
    }

    public boolean isOnceLocate() {
        return onceLocate;
    }

    public void setOnceLocate(boolean onceLocate) {
        this.onceLocate = onceLocate;
    }

    public boolean isUsingSensor() {
        return usingSensor;
    }

    public void setUsingSensor(boolean usingSensor) {
        this.usingSensor = usingSensor;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setHttpTimeout(int httpTimeout) {
        this.httpTimeout = httpTimeout;
    }

    public void setLocationMode(WzLocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
