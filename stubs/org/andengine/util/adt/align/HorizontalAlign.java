// Engine stand-in (stubs/): how a text's lines align.
package org.andengine.util.adt.align;

/**
 * AndEngine's HorizontalAlign also has LEFT and RIGHT.
 */
public enum HorizontalAlign {
	CENTER
}
