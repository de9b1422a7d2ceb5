/*
 * Builds a 256-entry RGBA lookup table from the filter's red, green, blue and composite adjustment
 * lists, then uploads it as a 256x1 texture into the filter's curve texture. It issues GL calls,
 * so the filter's GL context must be current on the thread that runs it.
 */
package imagefilter;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

class CurveTextureUploader implements Runnable {
    final CurveMapFilter filter;

    CurveTextureUploader(CurveMapFilter curveMapFilter) {
        this.filter = curveMapFilter;
    }

    public void run() {
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, this.filter.curveTexture[0]);
        // The table is built only when every list holds at least 256 entries; otherwise nothing is
        // uploaded and the bound texture keeps its previous contents.
        if (this.filter.redAdjustments.size() >= 256 && this.filter.greenAdjustments.size() >= 256 && this.filter.blueAdjustments.size() >= 256 && this.filter.rgbCompositeAdjustments.size() >= 256) {
            // The array holds four bytes per entry for 256 entries: red, green, blue, alpha.
            byte[] data = new byte[1024];
            for (int i = 0; i < 256; i++) {
                // Each output value is the index plus the channel offset plus the composite
                // offset, clamped to 0..255 and truncated. For example, i=100 with blue -20 and
                // composite +5 stores 85 at index 402, and i=250 with composite +10 clamps to 255.
                float min = Math.min(Math.max(((Float) this.filter.rgbCompositeAdjustments.get(i)).floatValue() + (((float) i) + ((Float) this.filter.blueAdjustments.get(i)).floatValue()), 0.0f), 255.0f);
                data[(i * 4) + 2] = (byte) (((int) min) & 255);
                min = Math.min(Math.max(((Float) this.filter.rgbCompositeAdjustments.get(i)).floatValue() + (((float) i) + ((Float) this.filter.greenAdjustments.get(i)).floatValue()), 0.0f), 255.0f);
                data[(i * 4) + 1] = (byte) (((int) min) & 255);
                min = Math.min(Math.max(((Float) this.filter.rgbCompositeAdjustments.get(i)).floatValue() + (((float) i) + ((Float) this.filter.redAdjustments.get(i)).floatValue()), 0.0f), 255.0f);
                data[i * 4] = (byte) (((int) min) & 255);
                // Alpha is always fully opaque.
                data[(i * 4) + 3] = (byte) 255;
            }
            GLES20.glTexImage2D(3553, 0, 6408, 256, 1, 0, 6408, 5121, ByteBuffer.wrap(data));
        }
    }
}
