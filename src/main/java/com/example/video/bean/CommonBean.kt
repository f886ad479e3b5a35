/*
 * Carries an integer code, a payload of generic type T, and an optional message.
 */
package com.example.video.bean

data class CommonBean<T>(var code:Int,
                         var data: T,
                         var message:String?) {


}
