package com.quavonex.shopping

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resources built by aapt keep the ids the first commit's code writes as numbers. */
@RunWith(RobolectricTestRunner::class)
class ResourceWiringTest {
    @Test
    fun pinnedIdsResolveInTheAppAndItsExtraRPackages() {
        val context = RuntimeEnvironment.getApplication()
        // com.bralevia.LaoZiCloudSDK.R$string holds the app name's id as a literal
        val id = com.bralevia.LaoZiCloudSDK.`R$string`.app_name
        assertEquals("com.quavonex.shopping:string/app_name", context.resources.getResourceName(id))
        assertEquals(context.getString(R.string.app_name), context.getString(id))
        assertEquals(id, com.mr.sdk.R.string.app_name)
        assertEquals(id, com.quavonex.baselib.R.string.app_name)
    }
}
