package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

/**
 * One page of the user's friend-help records; list may be absent when there are none.
 */
class HelpState(val list: List<HelpStateItem>?)
