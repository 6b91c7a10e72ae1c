package app.find.popview

import d.k.b.e.f_2

/**
 * Subclass of f_2 that adds no members of its own.
 */
class PopupBase:f_2() {
}
