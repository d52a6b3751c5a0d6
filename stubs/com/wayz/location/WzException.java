// Stand-in for the Wayz location SDK (com.wayz.location), a location device and service not rebuilt here.
package com.wayz.location;

/** Why no location could be had. */
public class WzException extends Exception {
    public WzException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
