/*
 * Carries a choice's label, code and selection flag; label and code are fixed at construction,
 * while the flag starts false and is the only part that can change afterwards.
 */
package com.norriro.play.main.model;

/**
 * One choice of a filter list: key is the label shown, value the code sent (a sort code such as
 * "1_asc", or a field name).
 */
public class FilterEntity {
    private String key;
    private String value;
    private boolean isSelected;

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
