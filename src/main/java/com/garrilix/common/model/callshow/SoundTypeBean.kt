/*
 * The outer class only groups the nested types. The tabs are reached as Result.data.data.cols, and
 * each Col pairs a targetid with its shown name.
 */
package com.garrilix.common.model.callshow

/**
 * The background-sound catalogue's tabs: one column per tab, `targetid` names its list.
 */
class SoundTypeBean {
    data class Result(
        val data: Data
    ) {
        data class Data(
            val data: Cols
        )

        data class Cols(
            val cols: List<Col>
        )

        data class Col(
            val targetid: String,
            val name: String
        )
    }
}
