// Engine stand-in (stubs/): the host's base game activity. It makes the font and texture
// managers, the engine with its scene and a plain content view that hands touches to the engine;
// while resumed it runs frames on the main looper (about 60 a second, each advancing the engine
// by the time that passed). frameListing() stands in for the renderer. Draws nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;

/**
 * Unlike AndEngine's BaseGameActivity, there is no engine-options step, no render surface and no
 * creation callbacks: the engine, its camera and its scene are fixed here.
 */
public abstract class BaseGameActivity extends Activity {
	private static final long FRAME_MILLIS = 16;

	private final FontManager fontManager = new FontManager();
	private final TextureManager textureManager = new TextureManager();
	private final org.andengine.opengl.vbo.d vertexBufferObjectManager = new org.andengine.opengl.vbo.d();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Engine engine = new Engine(new c.a.b.d.e());
	private long lastFrame;
	/**
	 * Frames run on the main looper here, while AndEngine updates its engine on an update thread
	 * of its own.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			engine.onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** The subclass loads its fonts and textures. */
	protected abstract void onCreateResources();

	/** The subclass builds its game on the engine's scene. */
	protected abstract void onCreateScene(c.a.b.d.e scene);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				engine.onTouch(event.getX(), event.getY(), getWidth(), getHeight(), event.getActionMasked());
				return true;
			}
		};
		setContentView(view);
		onCreateResources();
		onCreateScene(engine.getScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		super.onPause();
	}

	public FontManager n() {
		return fontManager;
	}

	public TextureManager q() {
		return textureManager;
	}

	public Engine getEngine() {
		return engine;
	}

	public org.andengine.opengl.vbo.d getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	/** What the frame shows: each visible entity with its kind, position, size and text. */
	public String frameListing() {
		StringBuilder out = new StringBuilder();
		engine.getScene().list(out, "");
		return out.toString();
	}
}
