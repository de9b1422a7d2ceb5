/*
 * Keeps four settings in fields and sends them as uniforms whenever one changes, the program
 * becomes ready or the output size changes. The fragment shader mixes a blur of the input with the
 * input itself and shifts the result by the offset.
 */
package imagefilter;

import android.opengl.GLES20;

/**
 * Nine-tap Gaussian blur in both directions; the scale widens the step between taps, in pixels.
 */
public class GaussianPass extends ImageFilter {

    /**
     * Nine samples lie on one line through the pixel, at ±1 to ±4 steps. The centre weight plus
     * both copies of each side weight add up to 1.0, so a flat area keeps its colour.
     */
    static final String BLUR_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform highp float texelWidth;\n"
            + "uniform highp float texelHeight;\n"
            + "uniform lowp float intensity;\n"
            + "uniform lowp float offset;\n"
            + "void main() {\n"
            + "    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec4 sum = c * 0.2270270270;\n"
            + "    highp vec2 step = vec2(texelWidth, texelHeight);\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + step * 1.0) * 0.1945945946;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - step * 1.0) * 0.1945945946;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + step * 2.0) * 0.1216216216;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - step * 2.0) * 0.1216216216;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + step * 3.0) * 0.0540540541;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - step * 3.0) * 0.0540540541;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate + step * 4.0) * 0.0162162162;\n"
            + "    sum += texture2D(inputImageTexture, textureCoordinate - step * 4.0) * 0.0162162162;\n"
            + "    gl_FragColor = vec4(clamp(mix(c.rgb, sum.rgb, intensity) + vec3(offset), 0.0, 1.0), c.a);\n"
            + "}";

    /**
     * Subclasses change these fields and then call applyUniforms to resend them.
     */
    protected float scale = 1.0f;
    protected float radius = 1.0f;
    protected float intensity = 1.0f;
    protected float offset = 0.0f;

    public GaussianPass() {
        super(NO_FILTER_VERTEX_SHADER, BLUR_FRAGMENT_SHADER);
    }

    public void setScale(float scale) {
        this.scale = scale;
        applyUniforms();
    }

    @Override
    public void onInit() {
        super.onInit();
        applyUniforms();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        applyUniforms();
    }

    /** Sends the step, intensity and offset to the program; the step is scale * radius pixels. */
    protected void applyUniforms() {
        // This returns early only when the filter is neither initialized nor has a program. Values
        // set before then stay in the fields, and onInit sends them.
        if (!isInitialized() && getProgram() == 0) {
            return;
        }
        float step = scale * radius;
        int program = getProgram();
        // Dividing by the output size turns pixels into texture units: scale 2 and radius 1.5 at
        // width 600 give 3 / 600 = 0.005. With no size yet, the step is 0, all nine taps read the
        // centre and the blur equals the input.
        setFloat(GLES20.glGetUniformLocation(program, "texelWidth"), outputWidth > 0 ? step / outputWidth : 0f);
        setFloat(GLES20.glGetUniformLocation(program, "texelHeight"), outputHeight > 0 ? step / outputHeight : 0f);
        setFloat(GLES20.glGetUniformLocation(program, "intensity"), intensity);
        setFloat(GLES20.glGetUniformLocation(program, "offset"), offset);
    }
}
