package app.events;

import app.enums.BusinessType;

/**
 * Single-method contract for applying a BusinessType filter.
 */
public interface FilterView {
    void setBusinessType(BusinessType businessType);
}
