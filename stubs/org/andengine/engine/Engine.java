// Engine stand-in (stubs/): holds the scene, advances it in time and turns screen touches into
// touches on the 480 x 800 camera (origin bottom-left, y up). Draws nothing.
package org.andengine.engine;

/**
 * A fixed 480 x 800 camera here; AndEngine's Engine takes its camera from EngineOptions.
 */
public class Engine {
	public static final float CAMERA_WIDTH = 480f;
	public static final float CAMERA_HEIGHT = 800f;

	private final c.a.b.d.e scene;

	public Engine(c.a.b.d.e scene) {
		this.scene = scene;
	}

	public c.a.b.d.e getScene() {
		return scene;
	}

	public void onUpdate(float seconds) {
		scene.onUpdate(seconds);
	}

	/** A touch at (screenX, screenY) on a screen of the given size, y down. */
	public boolean onTouch(float screenX, float screenY, int screenWidth, int screenHeight, int action) {
		float x = screenX * CAMERA_WIDTH / screenWidth;
		float y = CAMERA_HEIGHT - screenY * CAMERA_HEIGHT / screenHeight;
		return scene.dispatchTouch(new c.a.c.a.a_2(x, y, action));
	}
}
