package com.norriro.play.main.model;

/**
 * A two-level category choice; FilterView only declares a field of this type.
 */
public class FilterTwoEntity {
}
