/*
 * Declares native YUV-to-int pixel converters; the static block loads gpuimage-library when the
 * class first initialises.
 */
package com.hk.seldeno.sns.gpuImageTools;

public class GPUImageNativeLibrary {
	
    public static native void YUVtoARBG(byte[] src, int width, int height, int[] output);
    public static native void YUVtoRBGA(byte[] src, int width, int height, int[] output);

    static {
        System.loadLibrary("gpuimage-library");
    }
    
}
