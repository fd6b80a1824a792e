/*
 * Looks up IntegerHolder instances by code. For example, fromCode(3) gives IntegerHolder(1073),
 * while fromCode(null) or fromCode(9) gives the -1 default.
 */
package unnamed

// 整型code到IntegerHolder实例的映射，-1为默认项
private val resultCodes = mapOf(
    -1 to IntegerHolder(),
    1 to IntegerHolder(1071),
    2 to IntegerHolder(1072),
    3 to IntegerHolder(1073),
    4 to IntegerHolder(1074)
)

// 根据整型code得到对应的IntegerHolder，找不到时返回默认项
fun fromCode(code: Int?): IntegerHolder {
    return resultCodes[code] ?: resultCodes[-1]!!
}
