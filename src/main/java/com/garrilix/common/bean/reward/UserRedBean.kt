/*
 * Each field starts as an empty string, but it still accepts null.
 */
package com.garrilix.common.bean.reward

/** One user who opened the red packet: picture, name, when, how much. */
class UserRedBean {
    var pic: String? = ""
    var uname: String? = ""
    var create_time: String? = ""
    var money: String? = ""
}
