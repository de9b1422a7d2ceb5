/*
 * Two-pass blur in which the first pass steps along x and the second along y. Each pass's
 * texelWidthOffset and texelHeightOffset uniforms are written from a scale divided by the output
 * size. The offsets are applied after init and again on every output-size change, because they
 * depend on outputWidth and outputHeight.
 */
package imagefilter;

import android.opengl.GLES20;

public class DirectionalBlurFilter extends TwoPassFilter {

    public DirectionalBlurFilter(String vertexShaderFirstPass, String fragmentShaderFirstPass,
                                 String vertexShaderSecondPass, String fragmentShaderSecondPass) {
        super(vertexShaderFirstPass, fragmentShaderFirstPass,vertexShaderSecondPass, fragmentShaderSecondPass);
    }


    /**
     * Multipliers on a one-texel step for each pass. Both default to 1, and subclasses may
     * override them to widen the step.
     */
    public float getWidthScale() {
        return 1.0f;
    }

    public float getHeightScale() {
        return 1.0f;
    }


    @Override
    public void onInit() {
        super.onInit();
        applyTexelOffsets();
    }

    /**
     * Needs at least two entries in filters; TwoPassFilter adds them in order, so index 0 is the
     * horizontal pass and index 1 the vertical pass.
     */
    protected void applyTexelOffsets() {
        float widthOffset;
        int widthOffsetLoc;
        int heightOffsetLoc;

        //第一步，水平模糊
        widthOffset = getWidthScale();
        ImageFilter filter = filters.get(0);
        widthOffsetLoc = GLES20.glGetUniformLocation(filter.getProgram(), "texelWidthOffset");
        heightOffsetLoc = GLES20.glGetUniformLocation(filter.getProgram(), "texelHeightOffset");
        // With a width scale of 1 and outputWidth 720, the step is 1/720 in texture coordinates; a
        // zero height step keeps this pass horizontal.
        filter.setFloat(widthOffsetLoc, widthOffset / outputWidth);
        filter.setFloat(heightOffsetLoc, 0.0f);

        //第二步，垂直模糊
        widthOffset = getHeightScale();
        filter = filters.get(1);
        widthOffsetLoc = GLES20.glGetUniformLocation(filter.getProgram(), "texelWidthOffset");
        heightOffsetLoc = GLES20.glGetUniformLocation(filter.getProgram(), "texelHeightOffset");
        filter.setFloat(widthOffsetLoc, 0.0f);
        // With a height scale of 1 and outputHeight 1280, the step is 1/1280, and the x step is
        // zero.
        filter.setFloat(heightOffsetLoc, widthOffset / outputHeight);
    }

    /**
     * The offsets are recomputed after the superclass has handled the new size.
     */
    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        applyTexelOffsets();
    }
}
