/*
 * Carries the platform string and the version name for an update check request.
 */
package com.quavonex.shopping.net.req

class CheckUpdateReq(var platform:String,var versionName:String):JsonRequest()
