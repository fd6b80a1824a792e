/*
 * Stand-in for the private HTTP library com.zzxy.httplibrary: the reply envelope of the app's server,
 * {"code": 200, "msg": "...", "data": {...}}; code 200 is success.
 */
package com.zzxy.httplibrary;

public class QdResponse<T> {
    public int code;
    public String msg;
    public T data;
}
