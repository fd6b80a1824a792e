/*
 * A function type with six parameter types that declares no invoke of its own.
 */
package unnamed

public interface SixArgFunction<P1 : kotlin.Any?, P2 : kotlin.Any?, P3 : kotlin.Any?, P4 : kotlin.Any?, P5 : kotlin.Any?, P6 : kotlin.Any?, R> : kotlin.Function<R> {
}
