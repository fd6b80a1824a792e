package unnamed

/**
 * 九个参数、返回 [R] 的函数类型
 */
interface TenParamFunction2<P, Q,H,L,M,N,O,I,E,R> : Function<R>
