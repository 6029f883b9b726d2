/*
 * Answer button that carries a label and a correct flag. A touch for which h() holds calls
 * onCorrect or onWrong on its WordCallback, depending on the flag. setWord changes the label and
 * the flag together. setCallback must run before the first such touch, because the callback has no
 * null check.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import com.elvetra.tienganhlopx.games.ads.AdHelper;
import com.elvetra.tienganhlopx.games.beca.GameResources;
import com.elvetra.tienganhlopx.games.beca.listener.WordCallback;

public class WordButton extends org.andengine.entity.sprite.d {

  private final org.andengine.entity.text.a_2 label;
  private boolean correct = false;
  private WordCallback callback;

  public WordButton(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.texture.i.b_2 pTextureRegion, org.andengine.opengl.vbo.d pVertexBufferObjectManager, GameResources resources) {
    super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    label = new org.andengine.entity.text.a_2(pWidth / 2, pHeight / 2, resources.buttonFont, "", 200, pVertexBufferObjectManager);
    U(label);
  }

  @Override
  public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    if (!h0()) {
      return super.g(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
    // While AdHelper.isShowing is true, the touch returns true without calling the callback.
    if (AdHelper.isShowing()) {
      return true;
    }
    if (pSceneTouchEvent.h()) {
      // correct holds the last value passed to setWord with a non-empty word; it starts false, so
      // a button never given a word reports onWrong.
      if (correct) {
        callback.onCorrect();
      }
      else {
        callback.onWrong();
      }
    }
    return true;
  }

  public org.andengine.entity.text.a_2 getLabel() {
    return label;
  }

  public void setCallback(WordCallback callback) {
    this.callback = callback;
  }

  public void setWord(String word, boolean correct) {
    // A null or empty word leaves both the label and the correct flag as they were.
    if (word == null || word.equals("")) {
      return;
    }
    this.correct = correct;
    try {
      label.q1(word);
    } catch (Exception e) {
    }
  }

}
