/*
 * Topic presenter bound to a TopicView, with no members beyond BasePresenter.
 */
package app.topic.impl

import app.mvp.BasePresenter
import app.topic.TopicPresenter
import app.topic.TopicView

class TopicPresenterImpl(view: TopicView) : BasePresenter<TopicView, Any>(view), TopicPresenter
