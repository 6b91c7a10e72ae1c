/*
 * Marker type for the address list presenter; it adds no members to BasePresenter2.
 */
package app.address.list.presenter

import app.mvp.BasePresenter2

interface AddressListPresenter : BasePresenter2
