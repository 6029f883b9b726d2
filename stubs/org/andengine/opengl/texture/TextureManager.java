// Engine stand-in (stubs/): the texture manager of the host activity; keeps the loaded atlases.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<Object> loaded = new HashSet<>();

	/**
	 * Only records the atlas, where AndEngine's TextureManager also loads it onto the GPU.
	 */
	public void load(Object atlas) {
		loaded.add(atlas);
	}

	public void unload(Object atlas) {
		loaded.remove(atlas);
	}
}
