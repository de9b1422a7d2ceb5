/*
 * Deletes the renderer's current GL texture, then stores -1 in glTextureId in place of the deleted
 * id.
 */
package imagefilter;

import android.opengl.GLES20;

class DeleteTextureTask implements Runnable {
    final GlFilterRenderer renderer;

    DeleteTextureTask(GlFilterRenderer glFilterRenderer) {
        this.renderer = glFilterRenderer;
    }

    public void run() {
        GLES20.glDeleteTextures(1, new int[]{ this.renderer.glTextureId }, 0);
        this.renderer.glTextureId = -1;
    }
}
