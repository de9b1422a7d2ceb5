/*
 * Draws an image through a chain of filters. addFilter keeps the filters as added and also a flat
 * renderFilters list in which nested chains are expanded. onOutputSizeChanged makes one off-screen
 * frame buffer and texture per render filter but the last. onDraw then feeds each filter's output
 * texture to the next one. init must run before onDraw draws anything, and onOutputSizeChanged
 * must run before the buffers exist.
 */
package imagefilter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A chain of filters drawn one after another: each one draws into an off-screen texture that the
 * next one reads, and the last one draws into the current frame buffer.
 */
public class GlFilter extends ImageFilter {

    /** The filters in the order they were added. */
    protected List<ImageFilter> filters;
    /** The filters actually drawn, with nested chains flattened. */
    private List<ImageFilter> renderFilters = new ArrayList<ImageFilter>();

    /**
     * Index i holds filter i's output, and frameBufferTextures[i] is the texture attached to
     * frameBuffers[i]. Both are null when there are fewer than two render filters or before any
     * size is set.
     */
    private int[] frameBuffers;
    private int[] frameBufferTextures;

    public GlFilter() {
        this(null);
    }

    public GlFilter(List<ImageFilter> filters) {
        // A null list gives an empty chain. Each filter still goes through addFilter, so nested
        // chains are flattened.
        this.filters = new ArrayList<ImageFilter>();
        if (filters != null) {
            for (ImageFilter filter : filters) {
                addFilter(filter);
            }
        }
    }

    public void addFilter(ImageFilter filter) {
        if (filter == null) {
            return;
        }
        filters.add(filter);
        // A nested chain's render filters are copied at the moment of adding, so filters added to
        // that chain later are not drawn by this one.
        if (filter instanceof GlFilter) {
            renderFilters.addAll(((GlFilter) filter).getRenderFilters());
        } else {
            renderFilters.add(filter);
        }
    }

    public List<ImageFilter> getRenderFilters() {
        return renderFilters;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Only the filters as added are initialised here, and a nested GlFilter initialises its
        // own members.
        for (ImageFilter filter : filters) {
            filter.init();
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        deleteFrameBuffers();
        for (ImageFilter filter : filters) {
            filter.onOutputSizeChanged(width, height);
        }
        // One buffer fewer than filters: 3 render filters get 2 buffers, and 1 or 0 filters get
        // none.
        int count = renderFilters.size() - 1;
        if (count <= 0) {
            return;
        }
        frameBuffers = new int[count];
        frameBufferTextures = new int[count];
        GLES20.glGenFramebuffers(count, frameBuffers, 0);
        GLES20.glGenTextures(count, frameBufferTextures, 0);
        for (int i = 0; i < count; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[i]);
            // Each texture is an empty RGBA image of the output size with linear filtering and
            // edge clamping, attached as the colour target of its frame buffer.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTextures[i], 0);
            // Texture and frame buffer are unbound after each setup, which leaves frame buffer 0
            // bound.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    /** Frees the frame buffers and their textures, and destroys the filters of the chain. */
    @Override
    public void destroy() {
        deleteFrameBuffers();
        for (ImageFilter filter : filters) {
            filter.destroy();
        }
        super.destroy();
    }

    private void deleteFrameBuffers() {
        // The arrays are set to null after deletion, so a second call (from a size change followed
        // by destroy) deletes nothing twice.
        if (frameBufferTextures != null) {
            GLES20.glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Nothing is drawn before init or when the chain is empty.
        if (!isInitialized() || renderFilters.isEmpty()) {
            return;
        }
        int last = renderFilters.size() - 1;
        int input = textureId;
        for (int i = 0; i <= last; i++) {
            ImageFilter filter = renderFilters.get(i);
            // With 3 filters, filter 0 draws the source into buffer 0, filter 1 reads texture 0
            // into buffer 1, and filter 2 reads texture 1 and draws into whatever frame buffer is
            // bound. After an intermediate pass that is frame buffer 0. Without buffers, every
            // filter draws the same input directly.
            if (i < last && frameBuffers != null) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
                // Clearing to transparent removes the previous frame's pixels before this pass
                // draws.
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                filter.onDraw(input, cubeBuffer, textureBuffer);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                input = frameBufferTextures[i];
            } else {
                filter.onDraw(input, cubeBuffer, textureBuffer);
            }
        }
    }
}
