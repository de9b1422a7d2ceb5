// Stand-in for com.umeng.socialize.media.UMImage (UMeng share SDK, not served).
// The picture attached to a share: a web address, a local file or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final Object source;

    /**
     * There is no Bitmap or byte-array constructor, which UMeng's UMImage has.
     */
    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, int resourceId) {
        this.source = resourceId;
    }

    @Override
    public String toString() {
        return "UMImage[" + source + "]";
    }
}
