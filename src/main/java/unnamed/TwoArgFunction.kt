/*
 * A function type that takes two parameters and returns R through invoke.
 */
package unnamed

public interface TwoArgFunction<P1 : Any?, P2 : Any?, R> : Function<R> {

    fun invoke(p1: P1, p2: P2): R

}
