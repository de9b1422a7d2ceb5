/*
 * The constructor fills all three fields in one step, but they stay public and can still be
 * changed afterwards.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * A picture on the device: its file path, name and the time it was taken.
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
    public long time;

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
