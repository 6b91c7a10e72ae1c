/*
 * Holds idcardfront, idcardback, id_number and username as vals, fixed once constructed.
 */
package com.quavonex.shopping.net.req

class UpLoadIdCardReq(val idcardfront:String,val idcardback:String,val id_number:String,val username:String) : JsonRequest()
