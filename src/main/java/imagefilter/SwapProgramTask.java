/*
 * Replaces the renderer's filter on the GL thread. The old filter is destroyed, then the new one
 * is initialised, its program made current, and the renderer's output size passed to it.
 */
package imagefilter;

import android.opengl.GLES20;

class SwapProgramTask implements Runnable {
    final GlFilterRenderer renderer;
    final ImageFilter newFilter;

    SwapProgramTask(GlFilterRenderer glFilterRenderer, ImageFilter imageFilter) {
        this.renderer = glFilterRenderer;
        this.newFilter = imageFilter;
    }

    public void run() {
        // The old filter is saved before the field is overwritten, so it can still be destroyed
        // after the swap.
        ImageFilter imageFilter = this.renderer.filter;
        this.renderer.filter = this.newFilter;
        if (imageFilter != null) {
            imageFilter.destroy();
        }
        // init runs before getProgram and the size call, so both of them act on an initialised
        // filter.
        this.renderer.filter.init();
        GLES20.glUseProgram(this.renderer.filter.getProgram());
        this.renderer.filter.onOutputSizeChanged(this.renderer.outputWidth, this.renderer.outputHeight);
    }
}
