// Engine stand-in (stubs/): the pixel format of a texture.
package org.andengine.opengl.texture.bitmap;

/**
 * AndEngine's BitmapTextureFormat has further formats; this stub has only RGBA_8888.
 */
public enum BitmapTextureFormat {
	RGBA_8888
}
