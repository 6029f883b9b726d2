// Engine stand-in (stubs/): what every modifier is. l steps it by some seconds on its item.
package org.andengine.util.modifier;

/**
 * AndEngine's IModifier also declares reset and listener methods; this stub has two.
 */
public interface IModifier<T> {
	void l(float seconds, T item);

	boolean isFinished();
}
