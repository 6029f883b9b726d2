// Engine stand-in (stubs/): the entity of the shortened-name engine. It keeps the tree and the
// state that a frame would show, runs handlers and modifiers each frame, and draws nothing.
package c.a.b;

import org.andengine.util.modifier.IModifier;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements b_2 {
	private float x, y, width, height;
	private float alpha = 1f, scaleX = 1f, rotation;
	private int color = 0xFFFFFFFF;
	private boolean visible = true;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<>();
	private final List<org.andengine.engine.handler.IUpdateHandler> handlers = new ArrayList<>();
	private final List<IModifier<b_2>> modifiers = new ArrayList<>();

	public a_2() {
	}

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Attaches a child; an entity has one parent at a time, as on a device. */
	public void U(a_2 child) {
		if (child.parent != null) {
			throw new IllegalStateException("entity already has a parent");
		}
		child.parent = this;
		children.add(child);
	}

	/** Detaches a child; nothing happens if it is not a child of this entity. */
	public boolean Z(a_2 child) {
		if (child.parent != this) {
			return false;
		}
		child.parent = null;
		return children.remove(child);
	}

	public void p0(org.andengine.engine.handler.IUpdateHandler handler) {
		handlers.add(handler);
	}

	public void L0(org.andengine.engine.handler.IUpdateHandler handler) {
		handlers.remove(handler);
	}

	public void o0(IModifier<b_2> modifier) {
		modifiers.add(modifier);
	}

	public void V() {
		modifiers.clear();
	}

	public void E0(boolean visible) {
		this.visible = visible;
	}

	public boolean h0() {
		return visible;
	}

	public void G0(float x) {
		this.x = x;
	}

	public void H0(float y) {
		this.y = y;
	}

	public void l(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float e0() {
		return x;
	}

	public float f0() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void F0(float width) {
		this.width = width;
	}

	public void w0(float height) {
		this.height = height;
	}

	public void z0(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public void B0(float scaleX) {
		this.scaleX = scaleX;
	}


	public void x0(float degrees) {
		this.rotation = degrees;
	}


	public void u0(int argb) {
		this.color = argb;
	}

	public int getColor() {
		return color;
	}

	/** Blend function: kept for the callers, it has no effect without a renderer. */
	public void e1(int source, int destination) {
	}

	/** A touch on this area; false unless a subclass handles it. */
	public boolean g(c.a.c.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	public a_2 getParent() {
		return parent;
	}

	public List<a_2> getChildren() {
		return children;
	}

	/** Centre in scene coordinates: a child's position is relative to its parent's bottom-left. */
	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() - parent.width / 2 + x;
	}

	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() - parent.height / 2 + y;
	}

	/** One frame: update handlers, then modifiers (finished ones dropped), then the children. */
	public void onUpdate(float seconds) {
		for (org.andengine.engine.handler.IUpdateHandler handler : new ArrayList<>(handlers)) {
			handler.onUpdate(seconds);
		}
		for (IModifier<b_2> modifier : new ArrayList<>(modifiers)) {
			if (modifiers.contains(modifier)) {
				modifier.l(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		for (a_2 child : new ArrayList<>(children)) {
			child.onUpdate(seconds);
		}
	}

	protected String kind() {
		return "entity";
	}

	protected String describe() {
		return "";
	}

	/** What a frame would show: this entity and its children, while visible. */
	public void list(StringBuilder out, String indent) {
		if (!visible) {
			return;
		}
		out.append(String.format(java.util.Locale.US, "%s%s at (%.0f, %.0f) size %.0f x %.0f%s%n",
				indent, kind(), getSceneX(), getSceneY(), width, height, describe()));
		for (a_2 child : children) {
			child.list(out, indent + "  ");
		}
	}
}
