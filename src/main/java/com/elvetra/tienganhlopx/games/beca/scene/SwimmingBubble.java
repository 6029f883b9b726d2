/*
 * Keeps one bubble's posX bouncing between the edges of a Rect inset by half the bubble size from
 * 480 by 800. Each update lowers currentY by speed times dt and passes both values to
 * bubbleSprite.l. update does nothing while paused or while mActive is false. The listener
 * attached to each slideToTarget move toggles mActive.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import android.graphics.Rect;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.beca.GameMetrics;
import com.elvetra.tienganhlopx.games.beca.GameResources;

import org.andengine.engine.Engine;
import org.andengine.util.modifier.IModifier;

public class SwimmingBubble extends BaseScene {

	private final org.andengine.entity.sprite.a_2 bubbleSprite;

	private static final int bubbleWidth = GameMetrics.percentWidth(0.3f);
	private static final int bubbleHeight = GameMetrics.heightFromWidth(bubbleWidth, 1.5f);
	/**
	 * Starts at 0, so currentY does not change in update until setSpeed is called.
	 */
	private float speed;
	private float posX = 240;
	private float targetY = 800;
	private float currentY = 800;
	private final Rect bounds;
	private boolean movingRight = false;
	private boolean mActive = true;
	private final org.andengine.entity.modifier.d.a_2 moveListener;
	private boolean paused = false;

	public SwimmingBubble(c.a.b.a_2 layer, Engine mEngine, c.a.b.d.e scene,
			GameActivity baseActivity, org.andengine.opengl.vbo.d vertexBufferObjectManager, GameResources resources) {
		super(layer, scene);
		bounds = new Rect(bubbleWidth/2, bubbleHeight/2,
				480 - bubbleWidth/2, 800 - bubbleHeight/2);
		moveListener = new org.andengine.entity.modifier.d.a_2() {

			@Override
			public void a(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
				// Callback a re-enables update and callback d disables it, so after a slide's d
				// callback the bubble holds still until a runs again.
				mActive = true;
			}

			@Override
			public void d(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
				mActive = false;
			}
		};
		activity = baseActivity;
		bubbleSprite = new org.andengine.entity.sprite.a_2(posX, currentY,
				bubbleWidth, bubbleHeight, resources.bubbleRegion, vertexBufferObjectManager);
	}

	private float offsetY(float y) {
		return y - bubbleHeight/2;
	}

	public void startAnimation(){
		bubbleSprite.q1(80);
	}
	
	public void attach() {
		layer.U(bubbleSprite);
	}

	public void moveTo(float y) {
		currentY = targetY = offsetY(y - bubbleHeight/2);
		bubbleSprite.l(bubbleSprite.e0(), currentY);
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setPaused(boolean pause) {
		paused = pause;
	}

	public void slideToTarget() {
		bubbleSprite.o0(
				new org.andengine.entity.modifier.e(0.4f,	bubbleSprite.e0(), currentY,
							bubbleSprite.e0(), targetY, moveListener));
		// currentY takes targetY at once rather than following the move; after moveTo the two are
		// already equal, so a slide straight after it spans zero distance.
		currentY = targetY;
	}

	// Drifts sideways between the bounds, flipping at each edge, and sinks by speed * dt.
	public void update(float dt) {
		if (!mActive) {
			return;
		}
		if (paused) {
			return;
		}
		// The horizontal step is a fixed 1.1 per call, independent of dt, so the sway rate follows
		// how often update is called.
		float curspeedX = 1.1f;
		if (movingRight) {
			posX += curspeedX;
		} else {
			posX -= curspeedX;
		}
		// posX can pass an edge by up to 1.1 before the direction flips; B0 gets 1 at the right
		// edge and -1 at the left.
		if (posX >= bounds.right) {
			movingRight = false;
			bubbleSprite.B0(1f);
		} else if (posX <= bounds.left) {
			movingRight = true;
			bubbleSprite.B0(-1f);
		}
		currentY -= speed * dt;
		bubbleSprite.l(posX, currentY);
	}

}
