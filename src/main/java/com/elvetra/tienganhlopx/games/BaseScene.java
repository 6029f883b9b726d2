/*
 * Holds the three references a game part needs; the no-argument constructor leaves all of them
 * null, so they must be set before use.
 */
package com.elvetra.tienganhlopx.games;

/**
 * A part of a game: the scene it registers its touch areas on, the layer it attaches its
 * entities to (the scene itself unless a layer is given) and the activity it runs in.
 */
public class BaseScene {
	public c.a.b.d.e scene;
	public GameActivity activity;
	public c.a.b.a_2 layer;

	public BaseScene() {
	}

	public BaseScene(c.a.b.a_2 layer, c.a.b.d.e scene) {
		this.layer = layer;
		this.scene = scene;
	}
}
