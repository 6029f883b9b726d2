// Engine stand-in (stubs/): what an entity runs each frame, with the seconds that passed.
package org.andengine.engine.handler;

/**
 * AndEngine's IUpdateHandler also declares reset(); this stub does not.
 */
public interface IUpdateHandler {
	void onUpdate(float seconds);
}
