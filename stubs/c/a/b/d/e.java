// Engine stand-in (stubs/): the scene of the shortened-name engine; holds the touch areas and
// hands a touch to them. Draws nothing.
package c.a.b.d;

import c.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class e extends a_2 {
	private final List<a_2> touchAreas = new ArrayList<>();

	public void f1(a_2 area) {
		touchAreas.add(area);
	}

	public void g1(a_2 area) {
		while (touchAreas.remove(area)) {
		}
	}

	/** From the last registered area to the first, each holding the point, until one takes it. */
	public boolean dispatchTouch(c.a.c.a.a_2 event) {
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			a_2 area = touchAreas.get(i);
			float left = area.getSceneX() - area.getWidth() / 2;
			float bottom = area.getSceneY() - area.getHeight() / 2;
			float localX = event.getX() - left;
			float localY = event.getY() - bottom;
			if (localX >= 0 && localX <= area.getWidth() && localY >= 0 && localY <= area.getHeight()
					&& area.g(event, localX, localY)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected String kind() {
		return "scene";
	}
}
