package com.mr.sdk.bean.sdk_3_2.bean;

import com.google.gson.Gson;

/**
 * Base of the 3.2/3.3 SDK beans. toString() is the message Unity is sent: the bean's fields as
 * JSON (null fields left out). Vector2 and Vector3 are the screen and scene coordinates the beans
 * carry.
 */
public class U3DModuleBaseBean {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * A point or offset on the screen (pixels), or a 2D direction.
     */
    public static class Vector2 {
        public float x;
        public float y;

        public Vector2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public Vector2() {
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * A position, rotation (Euler angles) or scale in the scene.
     */
    public static class Vector3 {
        public float x;
        public float y;
        public float z;

        public Vector3(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public Vector3() {
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
