/*
 * Serializable holder for a video path, size and duration, starting at null, 0 and 0.
 */
package com.hk.seldeno.im.entity;

import java.io.Serializable;

public class IMVideoInfo implements Serializable {

    public long fileSize = 0;
    public long duration = 0;
    public String videoPath = null;
}
