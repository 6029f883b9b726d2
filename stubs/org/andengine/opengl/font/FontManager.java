// Engine stand-in (stubs/): the font manager of the host activity; keeps the loaded fonts.
package org.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

/**
 * AndEngine's FontManager loads and unloads fonts itself; here it only holds a set.
 */
public class FontManager {
	final Set<a_2> loaded = new HashSet<>();
}
