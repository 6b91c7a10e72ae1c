/*
 * Makes a HelpRecordFragment for the state at each pager position.
 */
package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One HelpRecordFragment per help state.
 */
class HelpStatePagerAdapter(activity: FragmentActivity, private val states: List<String>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = states.size

    /**
     * FragmentStateAdapter only asks for positions below getItemCount, so the index into states
     * stays in range.
     */
    override fun createFragment(position: Int): Fragment = HelpRecordFragment.newInstance(states[position])
}
