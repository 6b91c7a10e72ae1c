/*
 * Enumerates call kinds and binds each one to a fixed string, for example LOAD_OBJECT to
 * UnityAcceptInitGoodsData. The constructor stores the literal written beside each constant, and
 * getName or toString hands that string back to callers. setName can replace it later. The enum
 * itself and several of its constants are marked deprecated, so the compiler warns wherever they
 * are used. Every string begins with the UnityAccept prefix except the one for
 * OBJECT_CHILD_MOVE_ENABLE, which is SetMoveTranEnable.
 */
package com.mr.sdk.bean;

@Deprecated
public enum CallType
{
    /**
     * 加载模型对象
     */
    LOAD_OBJECT("UnityAcceptInitGoodsData"),
    /**
     * 加载场景
     */
    LOAD_SENCE("UnityAcceptInitSceneData"),
    /**
     * 清除缓存
     */
    CLEAN_CACHE("UnityAcceptCleanCache"),
    /**
     * 处于调试状态
     */
    @Deprecated
    DEBUG("UnityAcceptOpenDebug"),
    /**
     * 初始化uinty应用
     */
    INIT("UnityAcceptInitConfigInfo"),
    /**
     * 添加物体时，单击屏幕
     */
    ADD_OBJ_START("UnityAcceptScreenPoint"),
    /**
     * 清除场景
     */
    CLEAN_SENCE("UnityAcceptUnLoadScene"),

    /*****************************
     *  共享空间内操作
     */
    /**
     *  保存场景
     */
    SAVE_SENCE("UnityAcceptSaveSceneData"),
    /**
     *  添加模型对象
     */
    ADD_OBJECT("UnityAcceptAddGameObject"),
    /**
     *  删除模型对象
     */
    DEL_OBJECT("UnityAcceptDeleteGameObject"),
    /**
     *  存档成功
     */
    SAVE_OK("UnityAcceptSaveSuccess"),
    /**
     * 取消选中
     */
    CANCEL_OBJECT("UnityAcceptUnCheckModel"),
    /**
     * 恢复选中对象的状态
     */
    RECOVER_OBJECT("UnityAcceptRecover"),
    /**
     * 替换模型对象
     */
    REPLACE_OBJECT("UnityAcceptReplaceObject"),
    /**
     *移动场景镜头
     */
    MOVE("UnityAcceptMoveCamera"),
    /**
     *复制模型
     */
    COPY_OBJECT("UnityAcceptCopyObject"),
    /**
     * 获取场景光
     */
    LIGHT_GET_SENCE("UnityAcceptGetSceneLight"),
    /**
     * 设置场景光照度
     */
    LIGHT_SET_SENCE("UnityAcceptSetSceneLight"),
    /**
     * 场景截图
     */
    SENCE_SCREENSHOT("UnityAcceptScreenShot"),
    /**
     * 模型翻转
     */
    FLIP_OBJ("UnityAcceptModelFlip"),
    /**
     * 屏幕方向设置.
     * 参数: 0竖屏 1横屏
     */
    SCREEN_ORIENTATION("UnityAcceptScreenOrientation"),
    /**
     * 初始化会议空间
     */
    @Deprecated
    MEETING_INIT("UnityAcceptInitSpaceDataSyn"),

    @Deprecated
    // MEETING_END 取消空间数据同步
    MEETING_END("UnityAcceptCancelSpaceDataSyn"),
    /**
     * 设置模型背景颜色
     */
    OBJECT_BGCOLOR("UnityAcceptBackgroundColor"),
    /**
     * 更改现场光照环境
     */
    SCREEN_BGLIGHT("UnityAcceptLightsCookie"),
    /**
     * 形成操作同步信息
     */
    @Deprecated
    MEETING_TRANS("UnityAcceptTransformSynInfo"),
    /**
     * 获取模型对象
     */
    SCREEN_GETALL_OBJ("UnityAcceptFindAllGoods"),
    /**
     * 开始AR模式
     */
    AR_START("UnityAcceptStartAR"),
    /**
     * 销毁AR模式
     */
    AR_DESTORY("UnityAcceptDestroyAR"),
    /**
     * ar模型位置重置
     */
    AR_REPOSITION("UnityAcceptARResetPosition"),
    /**
     * 获取动画列表
     */
    ANIM_GET("UnityAcceptGetAnimatorClipNames"),
    /**
     * 播放动画
     */
    ANIM_PLAY("UnityAcceptPlayAnimator"),
    /**
     * 主持人操作锁
     */
    MEETING_OPERA("UnityAcceptLockScreen"),
    /**
     *会议同步场景
     */
    @Deprecated
    MEETING_SYN_DATA("UnityAcceptGetSpaceDataSyn"),
    /**
     * 设置速度。
     */
    CONFIG_SPEED("UnityAcceptSetSpeedConfigInfo"),
    /**
     * 主持人移除会员
     */
    MEETING_MEMBER_DEL("UnityAcceptBlockJoiner"),
    /**
     *加入会议/加入房间
     */
    MEETING_MEMBER_JOIN("UnityAcceptJoinMeeting"),
    /**
     * 离开会议
     */
    MEETING_MEMBER_LEAVE("UnityAcceptLeavingMeeting"),
    /**
     * 设置指定模型是否可以调整位置(子对象)
     */
    @Deprecated
    OBJECT_CHILD_MOVE_ENABLE("SetMoveTranEnable"),
    /**
     * 设置子对象子类交换（大的）
     */
    OBJECT_CHILD_EXCHANGE_ALL("UnityAcceptModelExchange"),
    /**
     * 重置所有模型位置
     */
    OBJECT_RESET_ALL("UnityAcceptResetAllPos"),
    /**
     * 重置当前选中模型位置Reset
     */
    OBJECT_RESET("UnityAcceptResetCurModelPos"),
    /**
     * 设置动画播放速度
     */
    ANIM_SPEED("UnityAcceptSetAnimatorPlaySpeed"),
    /**
     * 设置子对象显示(显示当前选中模型的某部分子对象)
     */
    OBJECT_CHILD_EXCHANGE_CHIOCE("UnityAcceptSetCurModelPartVisible"),
    /**
     * 设置模型是否显示
     */
    OBJECT_CHILD_SHOW_ALL("UnityAcceptSetModelVisible"),
    /*
    * 设置子对象爆炸（大的）
    * */
    OBJECT_CHILD_SPLIT("UnityAcceptSplitMesh"),
    /**
     * 发送会议信息
     */
    MEETING_MSG_SEND("UnityAcceptSendNormMeetingMsg"),
    /**
     *获取会议成员列表
     */
    MEETING_MEMBER_GET("UnityAcceptGetMeetingJoinerList"),
    /**
     *设置子对象透明度
     */
    OBJECT_CHILD_ALPHA("UnityAcceptSetModelAlpha"),
    /**
     * 同步房主模型
     */
    MEETING_DATA_SYN_NEW("UnityAcceptSynRoomOwnerModel"),
    /**
     * 显示小地图
     */
    SCREEN_MAP("UnityAcceptGetSceneMap"),
    /**
     * 设置模型操作状态
     */
    OBJECT_OPERA("UnityAcceptSetModelOpStatus"),
    /**
     * 选中模型是否可以操作
     */
    OBJECT_OPERA_ENABLE("UnityAcceptSetOpModelEnable"),
    /**
     * 设置透明交换
     */
    OBJECT_CHILD_EX_TRANS("UnityAcceptSetTransparentExchange");






    /**
     * The field is public and not final, so code can read or assign it directly without going
     * through getName and setName. It is separate from Enum.name(), which still returns the
     * identifier, for example LOAD_OBJECT.
     */
    public String name;

    /**
     * Enum constructors run once per constant while the class initializes, so, for example, INIT
     * receives UnityAcceptInitConfigInfo exactly once.
     */
    CallType(String n){
        this.name = n;
    }

    /**
     * Returns the current string. It matches the constructor literal unless setName or a direct
     * write to the field has changed it.
     */
    public String getName(){
        return name;
    }

    /**
     * Each constant is one shared instance, so a value set here is seen by every later getName or
     * toString call on that constant anywhere in the program.
     */
    public void setName(String n){
        this.name = n;
    }

    /**
     * Returns the mapped string instead of the identifier, so logging or concatenating CLEAN_CACHE
     * yields UnityAcceptCleanCache. Enum.valueOf still expects the identifier, not this string.
     */
    @Override
    public String toString(){
        return this.name;
    }

}
