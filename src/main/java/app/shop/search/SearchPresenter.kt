package app.shop.search

import app.mvp.BasePresenter2

/**
 * Has no members of its own; SearchView is typed on it.
 */
interface SearchPresenter : BasePresenter2 {
}
