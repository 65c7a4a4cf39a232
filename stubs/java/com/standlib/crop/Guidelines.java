package com.standlib.crop;

// Stand-in for the crop library's guideline modes.
public enum Guidelines {
    ON_TOUCH, ON, OFF
}
