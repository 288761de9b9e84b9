/*
 * Action constants: ACTION_NONE is an Int, while the other two are String keys.
 */
package com.core.base.bus

object Event {

    //事件无动作
    const val ACTION_NONE = -1

    //事件跳转位置
    const val ACTION_JUMP_POSITION = "action_jump_position"

    //退出登录
    const val ACTION_LOGOUT = "action_logout"
}
