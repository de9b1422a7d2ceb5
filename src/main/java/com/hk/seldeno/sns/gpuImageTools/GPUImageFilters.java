/*
 * Each filter is a fragment shader paired with the pass-through vertex shader. pixelFilter builds
 * most of them from a shared head, which declares the inputs, opens main and samples the pixel
 * into c, plus a body that sets gl_FragColor. Kuwahara has its own full source because it samples
 * many pixels.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.content.Context;

import imagefilter.ImageFilter;

/**
 * Makes the filter of each FilterType: a fragment shader that maps each pixel's colour (the
 * kuwahara filter averages the smoothest of four neighbourhoods).
 */
public class GPUImageFilters {

    private static final String HEAD = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n";
    /**
     * The weights sum to 1.0, so grey stays grey: (0.5, 0.5, 0.5) gives l = 0.5.
     */
    private static final String LUMA = "    lowp float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n";

    private static ImageFilter pixelFilter(String body) {
        // The closing brace of main is added here, so a body must leave main open.
        return new ImageFilter(ImageFilter.NO_FILTER_VERTEX_SHADER, HEAD + body + "}");
    }

    public static ImageFilter createFilter(Context context, FilterTools.FilterType type) {
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case SEPIA:
                // The red row sums to 1.2 and the blue to 0.8, so white becomes (1.2 clamped to 1,
                // 1, 0.8).
                return pixelFilter("    gl_FragColor = vec4(clamp(vec3(dot(c.rgb, vec3(0.3588, 0.7044, 0.1368)),"
                        + " dot(c.rgb, vec3(0.2990, 0.5870, 0.1140)), dot(c.rgb, vec3(0.2392, 0.4696, 0.0912))), 0.0, 1.0), c.a);\n");
            case GRAYSCALE:
                return pixelFilter(LUMA + "    gl_FragColor = vec4(vec3(l), c.a);\n");
            case SATURATION:
                // mix with 1.5 pushes each channel away from grey: red 0.6 with luma about 0.44
                // becomes 0.44 + 1.5 × 0.16, about 0.68.
                return pixelFilter(LUMA + "    gl_FragColor = vec4(clamp(mix(vec3(l), c.rgb, 1.5), 0.0, 1.0), c.a);\n");
            case VIGNETTE:
                // d is 0 at the centre and about 0.71 at a corner; darkening starts at 0.3, and a
                // corner keeps under 3% of its colour.
                return pixelFilter("    lowp float d = distance(textureCoordinate, vec2(0.5));\n"
                        + "    gl_FragColor = vec4(c.rgb * (1.0 - smoothstep(0.3, 0.75, d)), c.a);\n");
            case BRIGHTNESS:
                return pixelFilter("    gl_FragColor = vec4(clamp(c.rgb + vec3(0.15), 0.0, 1.0), c.a);\n");
            case MONOCHROME:
                // An overlay blend of the luma with the tint: dark pixels scale the tint, so l =
                // 0.25 gives (0.3, 0.225, 0.15), while bright ones screen it toward white.
                return pixelFilter(LUMA + "    lowp vec3 tint = vec3(0.6, 0.45, 0.3);\n"
                        + "    lowp vec3 o = l < 0.5 ? 2.0 * l * tint : 1.0 - 2.0 * (1.0 - l) * (1.0 - tint);\n"
                        + "    gl_FragColor = vec4(o, c.a);\n");
            case RGB:
                return pixelFilter("    gl_FragColor = vec4(clamp(c.rgb * vec3(1.1, 1.0, 0.9), 0.0, 1.0), c.a);\n");
            case KUWAHARA:
                // For each of four quadrants, 3x3 samples spaced 1/512 apart, centre included,
                // give a mean and a variance summed over channels. The quadrant with the least
                // variance wins, the earlier one on a tie, and its mean is written with alpha 1.
                return new ImageFilter(ImageFilter.NO_FILTER_VERTEX_SHADER, ""
                        + "varying highp vec2 textureCoordinate;\n"
                        + "uniform sampler2D inputImageTexture;\n"
                        + "void main() {\n"
                        + "    highp vec2 px = vec2(1.0 / 512.0);\n"
                        + "    highp vec3 best = vec3(0.0);\n"
                        + "    highp float bestVar = 1e9;\n"
                        + "    for (int q = 0; q < 4; q++) {\n"
                        + "        highp vec2 dir = vec2(q == 1 || q == 3 ? 1.0 : -1.0, q >= 2 ? 1.0 : -1.0);\n"
                        + "        highp vec3 m = vec3(0.0);\n"
                        + "        highp vec3 s = vec3(0.0);\n"
                        + "        for (int i = 0; i <= 2; i++) {\n"
                        + "            for (int j = 0; j <= 2; j++) {\n"
                        + "                highp vec3 c = texture2D(inputImageTexture, textureCoordinate + dir * vec2(float(i), float(j)) * px).rgb;\n"
                        + "                m += c;\n"
                        + "                s += c * c;\n"
                        + "            }\n"
                        + "        }\n"
                        + "        m /= 9.0;\n"
                        + "        highp vec3 v = abs(s / 9.0 - m * m);\n"
                        + "        highp float var = v.r + v.g + v.b;\n"
                        + "        if (var < bestVar) {\n"
                        + "            bestVar = var;\n"
                        + "            best = m;\n"
                        + "        }\n"
                        + "    }\n"
                        + "    gl_FragColor = vec4(best, 1.0);\n"
                        + "}");
            case CONTRAST:
            default:
                // CONTRAST and any other value stretch each channel around 0.5 by 1.4: 0.8 becomes
                // 0.92 and 0.2 becomes 0.08.
                return pixelFilter("    gl_FragColor = vec4(clamp((c.rgb - vec3(0.5)) * 1.4 + vec3(0.5), 0.0, 1.0), c.a);\n");
        }
    }
}
