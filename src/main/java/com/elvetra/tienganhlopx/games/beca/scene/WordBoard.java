/*
 * Holds a question text and two stacked answer buttons for a word quiz. showChoices labels the
 * buttons and marks which one is correct. setChoiceCallback routes every button's touches to one
 * WordCallback, and attachAll attaches everything once. The constructor already calls
 * registerTouchAreas.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import com.elvetra.libs.common.Logger;
import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.beca.GameMetrics;
import com.elvetra.tienganhlopx.games.beca.GameResources;
import com.elvetra.tienganhlopx.games.beca.listener.WordCallback;

import org.andengine.engine.Engine;
import org.andengine.entity.text.AutoWrap;
import org.andengine.util.adt.align.HorizontalAlign;

public class WordBoard extends BaseScene {

  private static String TAG = "SpriteQA";

	private final WordButton[] choices;
	private final org.andengine.entity.text.a_2 questionText;
	private boolean attached = false;
  private GameWordEntry wordEntry;

	public WordBoard(Engine mEngine, c.a.b.d.e scene, GameActivity baseActivity, org.andengine.opengl.vbo.d vertexBufferObjectManager, GameResources resources) {
		this.scene = scene;
		activity = baseActivity;

		questionText = new org.andengine.entity.text.a_2(240,
	    		800 -  GameMetrics.percentHeight(0.25f),
	            resources.questionFont, "", 200,
	            new org.andengine.entity.text.b_2(AutoWrap.WORDS, GameMetrics.percentWidth(0.85f), HorizontalAlign.CENTER),
	            vertexBufferObjectManager);

		choices = new WordButton[2];
		int i = 0,y;
		float buttonWidth = GameMetrics.percentWidth(0.65f);
		float buttonHeight = GameMetrics.heightFromWidth(buttonWidth, 2.5f) ;
    	y = (int) (800 - GameMetrics.percentHeight(0.37f)
    			 - buttonHeight/2 - buttonHeight/2);
		// The cast applies to buttonHeight before the division, so a height of 74.6 gives 74 / 3 =
		// 24.
		int distance = (int) buttonHeight/3;
		// Stack the answer buttons downwards, one button height plus a gap apart
		for (; i < choices.length; i++) {
			choices[i] = new WordButton(240, y, buttonWidth, buttonHeight,
					resources.buttonRegion, vertexBufferObjectManager, resources);
			choices[i].getLabel().r1(new org.andengine.entity.text.b_2(AutoWrap.WORDS, buttonWidth * 0.9f, HorizontalAlign.CENTER));
    		// With buttonHeight 74.6 and distance 24, a y of 500 becomes 401.4, truncated to 401.
    		y = (int) (y - (distance + buttonHeight));
		}
		registerTouchAreas();
	}
	
	public void registerTouchAreas() {
		// Each call passes every choice to scene.f1 again, and the constructor has already made
		// one call.
		for (WordButton choice : choices) {
			scene.f1(choice);
		}
		Logger.debug(TAG, "registerTouchArea");
	}

	public void attachAll() {
		// The attached flag turns repeat calls into no-ops.
		if (!attached) {
			scene.U(questionText);
			for (WordButton choice : choices) {
				scene.U(choice);
			}
			attached = true;
		}
	}

  public void setWordEntry(GameWordEntry entry) {
    // A null entry keeps the previous one; showWordName needs a non-null entry set first.
    if (entry == null) {
      return;
    }
    this.wordEntry = entry;
  }

  public void showChoices(String[] labels, int correctIndex) {
    if (labels == null) {
      return;
    }
    for (int i = 0; i < choices.length; i++) {
      // A failure on one button is swallowed, and the loop goes on with the next.
      try {
        if (i < labels.length && labels[i] != null) {
          // Only the button at correctIndex is marked correct; an index outside 0 to 1 marks none.
          choices[i].setWord(labels[i], i == correctIndex);
        } else {
          // WordButton.setWord ignores empty strings, so a button without a label keeps its
          // previous text and correct flag; a one-element array leaves the second button
          // unchanged.
          choices[i].setWord("", false);
        }
      } catch (Exception e) {
      }
    }
  }

	public void setChoicesVisible(boolean visible) {
		for (WordButton choice : choices) {
			choice.E0(visible);
		}
	}

	public void setChoiceCallback(WordCallback callback) {
		for (WordButton choice : choices) {
			choice.setCallback(callback);
		}
	}

	public void setQuestionVisible(boolean visible) {
		questionText.E0(visible);
	}

	public void setQuestionText(String text) {
		try {
			questionText.q1(text);
		} catch (Exception e) {

		}
	}

  public void showWordName() {
    questionText.q1(wordEntry.getName());
  }

}
