// Engine stand-in (stubs/): the font factory; opens the font asset under its base path, so a
// missing file fails as it would on a device.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
	private static String basePath = "";

	public static void d(String path) {
		basePath = path;
	}

	public static a_2 b(FontManager fontManager, org.andengine.opengl.texture.TextureManager textureManager,
			int width, int height, org.andengine.opengl.texture.f options, AssetManager assets, String file,
			float size, boolean antialias, int color) {
		try (InputStream in = assets.open(basePath + file)) {
			if (in.read() < 0) {
				throw new IOException("empty font " + basePath + file);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("font asset " + basePath + file, e);
		}
		return new a_2(fontManager, size, color);
	}
}
