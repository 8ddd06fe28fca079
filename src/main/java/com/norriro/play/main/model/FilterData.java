/*
 * Holds the panel's three lists; only category has a setter, so sorts and filters stay null unless
 * their fields are filled by something other than these methods.
 */
package com.norriro.play.main.model;

import java.util.List;

/**
 * The three lists of FilterView's panel: categories, sorts and filter chips.
 */
public class FilterData {
    private List<FilterEntity> category;
    private List<FilterEntity> sorts;
    private List<FilterEntity> filters;

    public List<FilterEntity> getCategory() {
        return category;
    }

    public void setCategory(List<FilterEntity> category) {
        this.category = category;
    }

    public List<FilterEntity> getSorts() {
        return sorts;
    }

    public List<FilterEntity> getFilters() {
        return filters;
    }
}
