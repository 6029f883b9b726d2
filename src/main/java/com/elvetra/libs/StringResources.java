/*
 * Holds an R.string id for library code; getString turns it into the text.
 */
package com.elvetra.libs;

import com.elvetra.tienganhlopx.R;

/**
 * <p>
 * Wrapper for string resource Ids.
 */
public final class StringResources {
    public static final int language_no_selected = R.string.language_no_selected;
}
