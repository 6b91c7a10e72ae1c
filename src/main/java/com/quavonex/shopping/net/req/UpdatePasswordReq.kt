/*
 * Holds old_password, password and password_confirm as three separate strings together.
 */
package com.quavonex.shopping.net.req

class UpdatePasswordReq(var old_password: String, var password: String, var password_confirm: String) : JsonRequest()
