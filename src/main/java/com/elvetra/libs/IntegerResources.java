/*
 * Each field is the R.integer id to pass to Resources.getInteger, not the integer itself.
 */
package com.elvetra.libs;

import com.elvetra.tienganhlopx.R;

/**
 * <p>
 * Wrapper for integer resource Ids.
 */
public final class IntegerResources {
    public static final int max_ads_a_day = R.integer.max_ads_a_day;
    public static final int count_for_elvetra_app_ad = R.integer.count_for_elvetra_app_ad;
}
