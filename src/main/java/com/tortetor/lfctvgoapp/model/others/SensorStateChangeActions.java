package com.tortetor.lfctvgoapp.model.others;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Int constants for the rules governing device orientation states.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SensorStateChangeActions {
    /**
     * Device is in it's standard orientation and is waiting for the device
     * to be switched into it's landscape orientation.
     */
    int WATCH_FOR_LANDSCAPE_CHANGES = 0;

    /**
     * Device is in it's landscape orientation and is waiting for a switch
     * to the so called standard sensor orientation.
     */
    int SWITCH_FROM_LANDSCAPE_TO_STANDARD = 1;

    /**
     * Device is in it's standard orientation and is waiting for the device
     * to be switched into it's portrait orientation.
     */
    int WATCH_FOR_PORTRAIT_CHANGES = 2;

    /**
     * Device is in it's portrait orientation and is waiting for a switch
     * to the so called standard sensor orientation.
     */
    int SWITCH_FROM_PORTRAIT_TO_STANDARD = 3;

    /**
     * Rules governing this state of orientation are not known.
     */
    int UNKNOWN = -1;

}
