/*
 * Holds one camera's settings keyed by instance id: clip planes, field of view, orthographic size,
 * HDR and MSAA flags, the viewport rect as two Vector2 values, clear flags and rendering path as
 * ints, and the background colour as a string.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class CameraPropBean extends IdBase {
    public boolean allowHDR;
    public boolean allowMSAA;
    public String backgroudColor;
    public int clearFlags;
    public float depth;
    public float farClipPlane;
    public float fieldOfView;
    public String name;
    public float nearClipPlane;
    public boolean orthographic;
    public float orthographicSize;
    public Vector2 rectSize;
    public Vector2 rectStartPosition;
    public int renderingPath;
    public boolean useOcclusionCulling;
}
