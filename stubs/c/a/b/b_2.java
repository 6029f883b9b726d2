// Engine stand-in (stubs/): the entity interface of the shortened-name engine. Draws nothing.
package c.a.b;

public interface b_2 {
}
