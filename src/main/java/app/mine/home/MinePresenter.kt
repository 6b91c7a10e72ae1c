package app.mine.home

import app.mvp.BasePresenter2

/**
 * 我的代理层
 */
interface MinePresenter : BasePresenter2 {

}
