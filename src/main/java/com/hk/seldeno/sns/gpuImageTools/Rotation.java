/*
 * Four quarter-turn steps, handed to the renderer through GPUImage.setRotation.
 */
package com.hk.seldeno.sns.gpuImageTools;

/**
 * Clockwise rotation applied to the picture when it is drawn.
 */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
