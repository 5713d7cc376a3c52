/*
 * Plain mutable holder whose public fields start at their default values.
 */
package com.milavia.watch.model;

/**
 * One glucose reading as broadcast by the glucose app.
 */
public class BgReading {

    public double value;
    public String direction;
    public long date;
    public double raw;
    public String rawun;
}
