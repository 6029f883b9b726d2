// Engine stand-in (stubs/): the region factory; a region is sized from the image asset under
// the base path (its bounds are read, so a missing file fails as on a device).
package org.andengine.opengl.texture.h.c;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
	private static String basePath = "";

	public static void h(String path) {
		basePath = path;
	}

	public static org.andengine.opengl.texture.i.b_2 a(c_2 atlas, AssetManager assets, String file) {
		BitmapFactory.Options bounds = readBounds(assets, file);
		return new org.andengine.opengl.texture.i.b_2(bounds.outWidth, bounds.outHeight);
	}

	public static org.andengine.opengl.texture.i.c_2 d(a_2 atlas, Context context, String file,
			int x, int y, int columns, int rows) {
		BitmapFactory.Options bounds = readBounds(context.getAssets(), file);
		return new org.andengine.opengl.texture.i.c_2(bounds.outWidth / (float) columns,
				bounds.outHeight / (float) rows, columns * rows);
	}

	private static BitmapFactory.Options readBounds(AssetManager assets, String file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = assets.open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("image asset " + basePath + file, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("not an image: " + basePath + file);
		}
		return options;
	}
}
