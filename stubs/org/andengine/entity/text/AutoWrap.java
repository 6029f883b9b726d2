// Engine stand-in (stubs/): how a text wraps.
package org.andengine.entity.text;

/**
 * AndEngine's AutoWrap also has NONE, LETTERS and CJK; this stub has only WORDS.
 */
public enum AutoWrap {
	WORDS
}
