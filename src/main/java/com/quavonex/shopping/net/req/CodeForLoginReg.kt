/*
 * Carries only the telephone number for a login or registration code request.
 */
package com.quavonex.shopping.net.req

class CodeForLoginReg(
    var telephone: String
) : JsonRequest()
