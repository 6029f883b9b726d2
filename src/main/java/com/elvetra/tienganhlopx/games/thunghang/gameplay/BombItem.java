/*
 * Wraps the bomb sprite of a word round. drop() calls q1 with the explosion frame duration and can
 * play the bomb sound; land() is then polled every frame until l1() reaches 4 while t1() holds,
 * and only then does landed turn true. WordRound writes posY just before drop, while posX keeps
 * the construction value.
 */
package com.elvetra.tienganhlopx.games.thunghang.gameplay;

import c.a.b.d.e;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangConstants;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangResources;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangSoundManager;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.a_2;
import org.andengine.opengl.vbo.d;

public class BombItem extends BaseScene {
	private final a_2 sprite;
	public float posX;
	public boolean landed;
	public float posY;
	
	public BombItem(float pX, float pY, Engine mEngine,
			e mScene,GameActivity mActivity, d vbom, ThungHangResources mResources) {

		this.scene=mScene;
		this.activity=mActivity;
		posX = pX;
		posY = pY;
		
		landed = false;

		sprite = new a_2(posX, posY, ThungHangConstants.BOMB_WIDTH, ThungHangConstants.BOMB_HEIGHT, mResources.bombRegion,vbom);
		
	}
	
	public void drop(ThungHangSoundManager mSoundManager,boolean withSound) {

		sprite.q1(ThungHangConstants.BOMB_EXPLODE_FRAME_DURATION);
		
		// WordRound passes false when the round has been deactivated, so the bomb still runs but
		// silently.
		if(withSound){
			mSoundManager.play(ThungHangSoundManager.SOUND_NAME.SOUND_BOMB);
		}

	}

	public void removeFromScene() {
		scene.Z(sprite);
	}
	
	public a_2 getSprite(){
		return sprite;
	}
	
	public void addToScene() {
		
		scene.U(sprite);

	}

	// Hides the bomb once its explosion animation has played far enough
	public void land() {

		// Until both conditions hold a call changes nothing, so repeated polling is harmless;
		// nothing in this class resets landed to false.
		if(this.getSprite().l1()>=4 && sprite.t1()){
			this.getSprite().E0(false);
			landed = true;
			this.sprite.u1();
		}
	}

}
