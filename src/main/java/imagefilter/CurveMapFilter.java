/*
 * For each curve it builds a 256-entry list of offsets from the control points and keeps the four
 * lists. onInit makes a texture on unit 3, a queued CurveTextureUploader refills it whenever a
 * curve changes, and onDraw binds it before each draw. New curves start as the identity line,
 * which gives zero offsets everywhere.
 */
package imagefilter;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tone curve: each colour channel is mapped through its own curve and then through the composite
 * (RGB) curve. The curves are given as control points in 0..1 and are joined by straight lines;
 * the 256 resulting offsets per curve are uploaded as a 256x1 texture on texture unit 3.
 */
public class CurveMapFilter extends ImageFilter {

    /**
     * The shader looks up each channel of the input at that channel's own value along row 0 of the
     * curve texture, and keeps the input's alpha.
     */
    static final String CURVE_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D toneCurveTexture;\n"
            + "void main() {\n"
            + "    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float r = texture2D(toneCurveTexture, vec2(c.r, 0.0)).r;\n"
            + "    lowp float g = texture2D(toneCurveTexture, vec2(c.g, 0.0)).g;\n"
            + "    lowp float b = texture2D(toneCurveTexture, vec2(c.b, 0.0)).b;\n"
            + "    gl_FragColor = vec4(r, g, b, c.a);\n"
            + "}";

    /**
     * Holds the GL texture name; it stays -1 until onInit has generated it, which is how onDraw
     * knows whether to bind it.
     */
    final int[] curveTexture = new int[]{-1};
    /**
     * Each list holds 256 offsets, one for each input level from 0 to 255.
     */
    ArrayList<Float> rgbCompositeAdjustments = new ArrayList<Float>();
    ArrayList<Float> redAdjustments = new ArrayList<Float>();
    ArrayList<Float> greenAdjustments = new ArrayList<Float>();
    ArrayList<Float> blueAdjustments = new ArrayList<Float>();
    private int toneCurveTextureUniform;

    public CurveMapFilter() {
        super(NO_FILTER_VERTEX_SHADER, CURVE_FRAGMENT_SHADER);
        PointF[] identity = new PointF[]{new PointF(0f, 0f), new PointF(1f, 1f)};
        rgbCompositeAdjustments = adjustments(identity);
        redAdjustments = adjustments(identity);
        greenAdjustments = adjustments(identity);
        blueAdjustments = adjustments(identity);
    }

    @Override
    public void onInit() {
        super.onInit();
        toneCurveTextureUniform = GLES20.glGetUniformLocation(getProgram(), "toneCurveTexture");
        // Linear filtering blends neighbouring entries, and clamping stops lookups at 0 or 1 from
        // wrapping round to the opposite end.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glGenTextures(1, curveTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        runOnDraw(new CurveTextureUploader(this));
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        if (curveTexture[0] != -1) {
            GLES20.glUseProgram(getProgram());
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTexture[0]);
            // The sampler uniform is pointed at unit 3, where the texture was just bound, before
            // the base class draws.
            GLES20.glUniform1i(toneCurveTextureUniform, 3);
        }
        super.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    public void setRgbCompositeControlPoints(PointF[] points) {
        // Each setter replaces one list and queues a fresh upload; the other curves keep their
        // values.
        rgbCompositeAdjustments = adjustments(points);
        runOnDraw(new CurveTextureUploader(this));
    }

    public void setRedControlPoints(PointF[] points) {
        redAdjustments = adjustments(points);
        runOnDraw(new CurveTextureUploader(this));
    }

    public void setGreenControlPoints(PointF[] points) {
        greenAdjustments = adjustments(points);
        runOnDraw(new CurveTextureUploader(this));
    }

    public void setBlueControlPoints(PointF[] points) {
        blueAdjustments = adjustments(points);
        runOnDraw(new CurveTextureUploader(this));
    }

    /**
     * For each of the 256 input levels, how far the curve moves it: the curve's value there
     * (straight lines between the sorted points, flat beyond the ends) minus the level.
     */
    @SuppressWarnings("unchecked")
    private ArrayList<Float> adjustments(PointF[] points) {
        // Points are scaled from 0..1 to 0..255 so they line up with the levels; an empty array
        // fails at array[0] below.
        List<PointF> sorted = new ArrayList<PointF>();
        for (PointF p : points) {
            sorted.add(new PointF(p.x * 255f, p.y * 255f));
        }
        PointF[] array = sorted.toArray(new PointF[sorted.size()]);
        // The lookup below walks the array from left to right, so it relies on the points being in
        // ascending x.
        Arrays.sort(array, new PointXComparator(this));
        ArrayList<Float> result = new ArrayList<Float>(256);
        for (int i = 0; i < 256; i++) {
            float value;
            if (i <= array[0].x) {
                value = array[0].y;
            } else if (i >= array[array.length - 1].x) {
                value = array[array.length - 1].y;
            } else {
                int k = 1;
                // The loop stops at the first point with x >= i. Such a point always exists
                // because i is below the last point's x, so the result is a.x < i <= b.x.
                while (array[k].x < i) {
                    k++;
                }
                PointF a = array[k - 1];
                PointF b = array[k];
                // Example: points (0,0), (0.5,0.75) and (1,1) scale to (0,0), (127.5,191.25) and
                // (255,255). For i = 64, a = (0,0) and b = (127.5,191.25), so value = 191.25 * 64
                // / 127.5 = 96.
                value = b.x == a.x ? b.y : a.y + (b.y - a.y) * (i - a.x) / (b.x - a.x);
            }
            // The value is stored as an offset from the level: 96 - 64 = 32 in the example, and 0
            // for every level of the identity curve.
            result.add(value - i);
        }
        return result;
    }
}
