/*
 * Feeds a fixed list of fragments to a ViewPager2, using each fragment's hash code as its item ID.
 */
package com.sky.novel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter: FragmentStateAdapter {

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    private var fragments: List<Fragment>

    /**
     * Reports an ID as present when some fragment in the list has that hash code, which matches
     * the IDs getItemId hands out, so the pager keeps the fragments whose IDs it still finds.
     */
    override fun containsItem(itemId: Long): Boolean {
        fragments.forEach {
            if (it.hashCode().toLong() == itemId){
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

}
