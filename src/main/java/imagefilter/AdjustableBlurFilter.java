/*
 * Chains a GaussianPass and a ContrastPass as sub-filters, and each setter forwards its value to
 * whichever of the two passes owns that setting.
 */
package imagefilter;

public class AdjustableBlurFilter extends GlFilter {
    GaussianPass firstPass = new GaussianPass();
    ContrastPass secondPass;

    public AdjustableBlurFilter() {
        super();
        addFilter(this.firstPass);
        this.secondPass = new ContrastPass();
        addFilter(this.secondPass);
        // Only the first pass also goes into the list returned by getRenderFilters, in addition to
        // being added as a sub-filter.
        getRenderFilters().add(this.firstPass);

        // The defaults are applied only after both passes exist, because secondPass is null until
        // the line that creates it.
        setFirstPassScale(0.5f);
        setSecondPassScale(0.2f);
        setSecondPassRadius(10.0f);
    }

    public void setIntensity(float f) {
        this.secondPass.setIntensity(f);
    }

    public void setOffset(float f) {
        this.secondPass.setOffset(f);
    }

    public void setFirstPassScale(float scale) {
        this.firstPass.setScale(scale);
    }

    public void setSecondPassScale(float scale) {
        this.secondPass.setScale(scale);
    }

    public void setSecondPassRadius(float radius) {
        this.secondPass.setRadius(radius);
    }
}
