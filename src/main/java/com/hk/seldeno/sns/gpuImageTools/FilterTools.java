/*
 * Only lists the filter kinds; GPUImageFilters turns each one into a shader.
 */
package com.hk.seldeno.sns.gpuImageTools;

/**
 * The photo filters the filter screen offers.
 */
public class FilterTools {

    public enum FilterType {
        SEPIA, GRAYSCALE, SATURATION, VIGNETTE, BRIGHTNESS, MONOCHROME, RGB, KUWAHARA, CONTRAST
    }
}
