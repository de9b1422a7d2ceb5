/*
 * Holds the alpha, x and y in and out values read for one view.
 */
package com.hk.seldeno.utils;

public class ParallaxParams {
    protected float alphaIn;
    protected float alphaOut;
    protected float xIn;
    protected float xOut;
    protected float yIn;
    protected float yOut;
    protected int type;
}
