/*
 * Marker presenter type for the attention screen that adds nothing to BasePresenter2.
 */
package app.mine.attention

import app.mvp.BasePresenter2

interface AttentionPresenter : BasePresenter2 {

}
