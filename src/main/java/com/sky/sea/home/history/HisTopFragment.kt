/*
 * Hosts three history lists in a ViewPager (article, novels, others), with a MagicIndicator title
 * strip kept in sync with the pager. initView looks up the pager and the indicator, then builds
 * the pages. The "jumpType" argument picks the starting tab. Each page selection is passed to the
 * callback given through setCallBack, tagged with ACTION_SEL.
 */
package com.sky.sea.home.history

import app.common.core.presenter.contract.RewardCounter
import app.ui.module.callback.PKViewCallback
import common.lib.utils.adapter.TitleNavigatorAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sky.sea.adapter.SaveHistoryPagerAdapter
import com.sky.sea.base.NewBaseFragment
import com.sky.sea.cashzine.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import magic.widget.indicator.core.builtin.navigator.IndicatorNavigator

class HisTopFragment : NewBaseFragment() {

    private var selPos = 0
    private lateinit var vp: ViewPager
    private lateinit var magic_indicator: MagicIndicator

    private fun initViewPager() {
        if (arguments != null) {
            // getInt returns 0 when the key is missing, and 0 is left on the first tab.
            selPos = requireArguments().getInt("jumpType")
        }
        // Titles are matched to pages by index, so this order must follow fragmentsList.
        val titleDataList = arrayOf(
            getString(R.string.article), " " + getString(R.string.novels) + " "
            , " " + getString(R.string.others)
        )
        val fragmentsList: MutableList<Fragment> = ArrayList()
        fragmentsList.add(ViewHistoryFragment())
        fragmentsList.add(NovelHistoryFragment())
        fragmentsList.add(HisTopicAndDiscussFragment())
        val adapter = SaveHistoryPagerAdapter(
            childFragmentManager,
            titleDataList,
            fragmentsList
        )
        // With three pages, a limit of 2 keeps every page alive while the user swipes.
        vp.offscreenPageLimit = 2
        vp.adapter = adapter
        val commonNavigator =
            IndicatorNavigator(activity)
        commonNavigator.adapter = TitleNavigatorAdapter(
            activity,
            titleDataList.toMutableList(), vp
        )
        magic_indicator.navigator = commonNavigator
        // Moves the indicator along with the pager's scroll and selection.
        ViewPagerHelper.bind(
            magic_indicator, vp
        )

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Reports the new index, 0 to 2; nothing is sent until setCallBack has been
                // called.
                mCallBack?.onBackData(ACTION_SEL, position)
            }

        })
        // jumpType is one-based and currentItem is zero-based; for example, jumpType 2 opens the
        // novels page at index 1.
        when (selPos) {
            1 -> vp.currentItem = 0
            2 -> vp.currentItem = 1
            3 -> vp.currentItem = 2
            else -> {
            }
        }

    }

    override fun getContentLayoutId(): Int = R.layout.topic_history_fragment

    override fun initData() {
        initObserver()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The view passed in must not be null.
        vp = view!!.findViewById(R.id.vp)
        magic_indicator = view.findViewById(R.id.magic_indicator)
        initViewPager()
    }

    fun setCallBack(callback: PKViewCallback) {
        mCallBack = callback
    }

    private fun initObserver() {
    }

    private var mCallBack: PKViewCallback? = null

    companion object {
        const val ACTION_SEL = 0x9955
    }
}
