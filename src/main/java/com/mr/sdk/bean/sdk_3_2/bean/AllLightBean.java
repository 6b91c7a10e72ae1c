/*
 * Wraps a list of LightBean objects, each carrying its transform and light fields.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import java.util.ArrayList;

public class AllLightBean extends U3DModuleBaseBean {
    public ArrayList<LightBean> allLights;

}
