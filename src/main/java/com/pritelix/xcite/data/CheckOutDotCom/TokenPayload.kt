/*
 * Holds a token alongside the success and failure URLs as mutable strings.
 */
package com.pritelix.xcite.data.CheckOutDotCom

data class TokenPayload(var token:String,
                        var successUrl:String,
                        var failureUrl:String){
}
