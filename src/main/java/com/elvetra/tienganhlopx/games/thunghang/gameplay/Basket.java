/*
 * Keeps a sprite and a horizontal coordinate x for a basket that slides sideways. Each move() adds
 * speed to x, passes x to the sprite, and latches offScreen once x leaves the range -100 to 500,
 * after which move() does nothing.
 */
package com.elvetra.tienganhlopx.games.thunghang.gameplay;

import c.a.b.d.e;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangConstants;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangResources;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.a_2;
import org.andengine.opengl.vbo.d;

public class Basket extends BaseScene {

	private final a_2 sprite;
	public float x, y;
	/**
	 * Defaults to 1; WordRound replaces it with plus or minus BASKET_SPEED before every move.
	 */
	private float speed = 1f;
	public boolean offScreen;

	public Basket(float pX, float pY, Engine mEngine,e mScene,GameActivity mActivity, d vbom, ThungHangResources mResources) {

		this.scene=mScene;
		this.activity=mActivity;
		
		x = pX;
		y = pY;

		offScreen = false;

		sprite = new a_2(x, y, ThungHangConstants.BASKET_WIDTH, ThungHangConstants.BASKET_HEIGHT,
				mResources.basketRegion, vbom);

	}

	public void setIdleTexture() {
		sprite.q1(ThungHangConstants.BASKET_IDLE_FRAME_DURATION);
	}

	public void removeFromScene() {
		scene.Z(sprite);
	}

	public a_2 getSprite() {
		return sprite;
	}

	public void addToScene() {
		scene.U(sprite);
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void move() {
		if (!offScreen) {

			x += speed;
			sprite.G0(x);

			// Example: with speed 10 and x at 495, one call gives 505, so offScreen latches and
			// the guard above blocks any later movement.
			if (x < -100f || x > 500f) {
				offScreen = true;
				sprite.E0(false);
			}else{
				sprite.E0(true);
			}

		}
	}

}
