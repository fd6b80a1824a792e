// Stand-in for RequestFailModel from a private library (com.dati.mvvm, not served).
package com.dati.mvvm.model

class RequestFailModel {
    var errCode: Int = 0
    var errMsg: String = ""
}
