/*
 * Adds intensity, offset and radius setters to GaussianPass; each setter stores its field and
 * resends all the uniforms.
 */
package imagefilter;

/**
 * The second blur pass: blurs with a wider step (scale * radius pixels), mixes the blur with the
 * original by the intensity (0 keeps the original, 1 the blur) and adds the offset to every colour.
 */
public class ContrastPass extends GaussianPass {

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        applyUniforms();
    }

    public void setOffset(float offset) {
        this.offset = offset;
        applyUniforms();
    }

    /**
     * The radius multiplies the scale, so radius 2 with scale 1.5 gives a 3-pixel step between
     * taps.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        applyUniforms();
    }
}
