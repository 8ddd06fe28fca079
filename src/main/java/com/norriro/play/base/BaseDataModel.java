package com.norriro.play.base;

import java.io.Serializable;

/**
 * Common type of the parsed server models. It declares no fields, so that the subclasses' own
 * JSON fields (msg, state, data …) don't clash in Gson.
 */
public class BaseDataModel implements Serializable {
}
