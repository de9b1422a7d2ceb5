/*
 * Builds a GlFilter from two ImageFilter passes, each made from its own vertex and fragment shader
 * pair and added in order, so the first pass sits at index 0 and the second at index 1.
 */
package imagefilter;

public class TwoPassFilter extends GlFilter {
    public TwoPassFilter(String vertexShaderFirstPass, String fragmentShaderFirstPass,
                         String vertexShaderSecondPass, String fragmentShaderSecondPass) {
        super(null);

        ImageFilter filter = new ImageFilter(vertexShaderFirstPass, fragmentShaderFirstPass);
        addFilter(filter);

        filter = new ImageFilter(vertexShaderSecondPass, fragmentShaderSecondPass);
        addFilter(filter);
    }

}
