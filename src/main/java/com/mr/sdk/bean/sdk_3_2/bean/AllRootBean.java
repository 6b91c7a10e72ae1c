/*
 * Lists root objects as TransformBaseInfo entries, each pairing an instance id inherited from
 * IdBase with a name.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

import java.util.ArrayList;

public class AllRootBean  extends  U3DModuleBaseBean {
    public ArrayList<TransformBaseInfo> allRoots;

    public static class TransformBaseInfo extends IdBase {
        public String transName;

        /**
         * Fills the instanceId field inherited from IdBase together with the name; the no-argument
         * constructor leaves both at their defaults.
         */
        public TransformBaseInfo(int instanceId, String name) {
            this.instanceId = instanceId;
            this.transName = name;
        }
        public TransformBaseInfo() {

        }
    }
}
