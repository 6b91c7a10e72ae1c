/*
 * View interface for the topic screen, adding nothing to BaseView.
 */
package app.topic

import app.mvp.BaseView

interface TopicView : BaseView<TopicPresenter>
