// Stand-in for com.warkiz.widget.SeekParams (the IndicatorSeekBar library, not served): one change
// of an IndicatorSeekBar.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public float progressFloat;
}
