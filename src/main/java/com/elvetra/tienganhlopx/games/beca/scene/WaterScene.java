/*
 * Controls a water surface made of waterSprite and waterRect, which always receive matching
 * modifiers with equal spans. rise runs from topY toward riseDistance with a duration from
 * getRiseSpeed. sink runs from the current waterY back to topY in 0.4. The listeners on these
 * modifiers relay each phase to every registered WaterItem and keep atTop current. waterY follows
 * the sprite during sprite moves. setWaterLevel changes the resting level and recomputes
 * travelDistance.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.Colors;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.beca.GameMetrics;
import com.elvetra.tienganhlopx.games.beca.GameResources;
import com.elvetra.tienganhlopx.games.beca.listener.WaterItem;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.util.modifier.IModifier;

public class WaterScene extends BaseScene {
	
	private final int waterHeight;
	private float topY = 800;
	private float waterY = 800;
	private final float riseDistance = GameMetrics.percentHeight(0.12f);
	/**
	 * The half-height terms cancel, so this equals topY minus riseDistance whatever waterHeight is
	 * when it runs.
	 */
	private float travelDistance = toSpriteY(topY) - toSpriteY(riseDistance);
	private final org.andengine.entity.sprite.a_2 waterSprite;
	private final org.andengine.entity.primitive.a_2 waterRect;
	private boolean atTop = true;
	private final ArrayList<WaterItem> items = new ArrayList<>();
	/**
	 * Callback a calls onRising on the items, and callback d calls onAdvanced.
	 */
	private final org.andengine.entity.modifier.d.a_2 sinkListener = new org.andengine.entity.modifier.d.a_2() {

		@Override
		public void a(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
			notifyItemsRising();
		}

		@Override
		public void d(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
			notifyItemsAdvanced();
		}
	};
	/**
	 * Callback a clears atTop and calls onStopped; callback d sets atTop and calls onReady. atTop
	 * later decides whether sink stops the waves.
	 */
	private final org.andengine.entity.modifier.d.a_2 riseListener = new org.andengine.entity.modifier.d.a_2() {

		@Override
		public void a(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
			atTop = false;
			notifyItemsStopped();
		}

		@Override
		public void d(IModifier<c.a.b.b_2> pModifier, c.a.b.b_2 pItem) {
			atTop = true;
			notifyItemsReady();
		}
	};

	public WaterScene(c.a.b.a_2 layer, Engine mEngine, c.a.b.d.e scene, GameActivity baseActivity, org.andengine.opengl.vbo.d vertexBufferObjectManager, GameResources resources) {
		super(layer, scene);
		activity = baseActivity;
		waterHeight = GameMetrics.heightFromWidth(480.0f, 8.5f);
		waterSprite = new org.andengine.entity.sprite.a_2(240,
				toSpriteY(waterY),
				480, waterHeight, resources.waterRegion,
				vertexBufferObjectManager);
		waterRect = new org.andengine.entity.primitive.a_2(240,
				toRectY(waterY),
				480, 800, vertexBufferObjectManager);
		waterRect.u0(baseActivity.getResources().getColor(Colors.game_beca_water));
	}

	private float toTopEdge(float centerY) {
		return centerY + waterHeight/2;
	}

	private float toRectY(float surfaceY) {
		// Sits a further 400 from the sprite's y, half of the 800 passed to waterRect; rise and
		// sink move both by equal amounts, so this gap is kept.
		return surfaceY - waterHeight/2 - 400;
	}

	private float toSpriteY(float surfaceY) {
		return surfaceY - waterHeight/2;
	}

	/**
	 * Items are notified in the order they were added; an item added twice is notified twice.
	 */
	private void notifyItemsStopped() {
		for (WaterItem item : items) {
			item.onStopped();
		}
	}

	private void notifyItemsRising() {
		for (WaterItem item : items) {
			item.onRising();
		}
	}

	private void notifyItemsReady() {
		for (WaterItem item : items) {
			item.onReady();
		}
	}

	private void notifyItemsAdvanced() {
		for (WaterItem item : items) {
			item.onAdvanced();
		}
	}

	private org.andengine.entity.modifier.e createMove(float duration, float startY, float endY) {
		return new org.andengine.entity.modifier.e(duration,
				240,
				startY,
				240,
				endY);
	}

	// Also keeps waterY in step with the sprite while it moves
	private org.andengine.entity.modifier.e createSpriteMove(float duration, float startY, float endY, org.andengine.entity.modifier.d.a_2 listener) {
		return new org.andengine.entity.modifier.e(duration,
				240,
				startY,
				240,
				endY,
				listener) {

			@Override
			public void l(float pSecondsElapsed, c.a.b.b_2 pItem) {
				if (pItem.equals(waterSprite)) {
					// toTopEdge adds back the half height that toSpriteY subtracts, so waterY is
					// in the same terms as topY.
					waterY = toTopEdge(waterSprite.f0());
				}
				super.l(pSecondsElapsed, pItem);
			}

		};
	}

	private float getRiseSpeed() {
		// Used as the rise duration: waterLevel 0 gives 10, 5 gives 5, and 8.8 or more is held at
		// 1.2.
		float riseSpeed = 10f - GameDefaults.waterLevel;
		if (riseSpeed < 1.2f) riseSpeed = 1.2f;
		return riseSpeed;
	}

	public void addItem(WaterItem item) {
		items.add(item);
	}

	public void startWaves() {
		waterSprite.q1(100);
	}
	
	public void attachWater() {
		layer.U(waterRect);
		layer.U(waterSprite);
	}

	public void stopWaves() {
		waterSprite.V();
		waterRect.V();
	}

	public float getDepthRatio() {
		// travelDistance divided by the rise duration; for example, 600 with waterLevel 0 gives
		// 60.
		return travelDistance/getRiseSpeed();
	}

	public void rise() {
		float start = toSpriteY(topY);
		float end = toSpriteY(riseDistance);
		float rect_start = toRectY(topY);
		waterSprite.o0(createSpriteMove(getRiseSpeed(), start, end, riseListener));
		// The rectangle moves by travelDistance, the same span the sprite covers from start to
		// end, so the two stay aligned.
		waterRect.o0(createMove(getRiseSpeed(),	rect_start, rect_start - travelDistance));
	}

	public void sink() {
		// atTop is true before any rise starts and after a rise's d callback; in those cases the
		// waves are stopped first.
		if (atTop) {
			stopWaves();
		}
		float start = toSpriteY(waterY);
		float end = toSpriteY(topY);
		float rect_start = toRectY(waterY);
		waterSprite.o0(createSpriteMove(0.4f, start, end, sinkListener));
		waterRect.o0(createMove(0.4f,	rect_start, rect_start - (start - end)));
		// This is set ahead of the animation. The sprite-move override keeps rewriting waterY from
		// the sprite while it moves.
		waterY = topY;
	}

	public void onLevelChanged(int level) {
	}

	public void setWaterLevel(float newHeight) {
		topY = newHeight;
		waterY = topY;
		waterSprite.l(240, toSpriteY(newHeight));
		waterRect.l(240, toRectY(waterY));
		// For example, a newHeight of 700 makes travelDistance 700 minus riseDistance.
		travelDistance = toSpriteY(topY) - toSpriteY(riseDistance);
	}
	
}
