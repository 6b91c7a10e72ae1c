/*
 * Marker presenter interface for the topic screen, adding nothing to IPresenter.
 */
package app.topic

import app.mvp.IPresenter

interface TopicPresenter : IPresenter
