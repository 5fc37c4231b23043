/*
 * Shows a two-pane novel ranking screen: categories on the left, the novels of the selected
 * category on the right. After the views are injected, the category list is requested, and the
 * first category's code is posted on the live data bus under SELECT_RANK_NAME. A tap on a left row
 * posts a code on the same key. So both the first load and every later choice pass through the one
 * observer in initObserver, which updates the header and requests that ranking. An EmptyView added
 * as a list header shows the placeholder, empty and retry states. Pull-to-refresh and the empty
 * view's retry either reload the categories or the current ranking.
 */
package com.sky.sea.home.main.novel

import com.scwang.smartrefresh.layout.api.RefreshLayout

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lidroid.xutils.ViewUtils
import com.lidroid.xutils.view.annotation.ViewInject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sky.novel.bean.NovelBean
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity
import com.sky.novel.widget.TagRankView
import com.sky.sea.adapter.BaseRecyclerAdapter
import com.sky.sea.base.BaseFragment
import com.sky.sea.cashzine.R
import com.sky.sea.kt.LiveDataConst
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.NovelRankingListReq
import com.sky.sea.net.request.NovelRankingMemberReq
import com.sky.sea.net.response.NovelRankingListResp
import com.sky.sea.net.response.NovelRankingMemberResp
import com.sky.sea.net.response.NovelRankingMemberRespChild
import com.sky.sea.util.view.EmptyView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import novel.widget.NovelRankHeadView

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import livedata.LiveDataHolder

import com.zhy.adapter.recyclerview.base.ItemViewDelegate

class NovelRankFragment : BaseFragment(), OnRefreshListener {
    /**
     * Backs the right-hand adapter and is changed in place, so every change must be followed by
     * adapter.notifyDataSetChanged(); it is cleared at the start of each ranking request.
     */
    private val data: MutableList<NovelBean> = arrayListOf()
    /**
     * Backs the left-hand adapter; it is filled only from a successful member response, and the
     * observer searches it for the member whose code matches the selected one.
     */
    private val rankList: MutableList<NovelRankingMemberRespChild> = arrayListOf()
    private var emptyView: EmptyView? = null
    /**
     * Assigned in initAllView, so initListener, which uses it, must run after that.
     */
    private lateinit var adapter: BaseRecyclerAdapter<NovelBean>
    private lateinit var rankAdapter: BaseRecyclerAdapter<NovelRankingMemberRespChild>
    @ViewInject(R.id.srl)
    var srl: SmartRefreshLayout? = null
    @ViewInject(R.id.srv_novel_list)
    var srv_novel_list: SwipeRecyclerView? = null
    @ViewInject(R.id.rv_left)
    var rv_left: RecyclerView? = null
    private lateinit var novelRankHeadView: NovelRankHeadView
    /**
     * Stays empty until the member list loads; refresh and the empty view's retry use it to choose
     * between reloading the categories and reloading one ranking.
     */
    private var rankName = "" //排行榜code

    /**
     * 跳转书籍详情
     *
     * @param novelBean 书籍信息
     */
    private fun goPreviewBookDetailActivity(novelBean: NovelBean?) {
        val intent = Intent(mContext, PreviewBookDetailActivity::class.java)
        // The caller must pass a non-null bean, because of the !! here.
        intent.putExtra("novelId", novelBean!!.novelId)
        startActivity(intent)
    }

    override fun initView(inflater: LayoutInflater): View {
        view = inflater.inflate(R.layout.fragment_rank, null)
        // Fills the @ViewInject fields; it must run before initAllView, or srl and the lists stay
        // null and every ?. call on them does nothing.
        ViewUtils.inject(this, view)
        // initAllView creates both adapters before initListener uses one, and initData starts the
        // member request that later feeds the observer registered next.
        initAllView()
        initListener()
        initData()
        initObserver()
        return view
    }

    /**
     * 初始化view
     */
    private fun initAllView() {
        srl?.setOnRefreshListener(this)
        srl?.setEnableOverScrollBounce(false)//是否启用越界回弹
        srl?.setEnableOverScrollDrag(false)//是否启用越界拖动（仿苹果效果）

        rv_left?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) //设置布局管理器
        // The RankItemDelegate instance added here also holds the index of the highlighted
        // category.
        rankAdapter = BaseRecyclerAdapter(topActivity, rankList).apply {
            addItemViewDelegate(RankItemDelegate())
        }
        rv_left?.adapter = rankAdapter

        adapter = BaseRecyclerAdapter(topActivity, data).apply {
            srv_novel_list?.layoutManager = LinearLayoutManager(mContext)
            addItemViewDelegate(object : ItemViewDelegate<NovelBean> {
                override fun getItemViewLayoutId(): Int = R.layout.item_rank_tab

                override fun isForViewType(item: NovelBean, position: Int): Boolean = true

                override fun convert(holder: ViewHolder, bean: NovelBean, position: Int) {
                    // Treats the incoming position as counting the header views (head view and
                    // empty view). With two headers, position 2 gives finalPosition 0, which shows
                    // rank "1" with the first medal image.
                    val finalPosition = position - (srv_novel_list?.headerCount)!!
                    //设置标题
                    (holder.getView<View>(R.id.tv_bookname) as TextView).text = bean.name
                    //设置作者名称
                    (holder.getView<View>(R.id.tv_bookauthor) as TextView).text = bean.author
                    //获取7个标签view
                    val tvStateSerialization = holder.getView<View>(R.id.tv_state_serialization) as TextView
                    val tvStateFree = holder.getView<View>(R.id.tv_state_free) as TextView
                    val tvStateEnd = holder.getView<View>(R.id.tv_state_end) as TextView
                    val tvNumber = holder.getView<View>(R.id.tv_number) as TextView
                    val ivBook = holder.getView<View>(R.id.iv_book)
                    val tagView = holder.getView<View>(R.id.tagView) as TagRankView
                    val ivNumber = holder.getView<View>(R.id.iv_number) as ImageView
                    //隐藏免费标签
                    tvStateFree.visibility = View.GONE
                    tvNumber.text = "${finalPosition + 1}"
                    // The first three places show a medal image in place of the number; all later
                    // places show the grey number text.
                    when (finalPosition) {
                        0 -> {//第一
                            tvNumber.setTextColor(Color.parseColor("#F33C3D"))
                            tvNumber.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_1)
                            ivNumber.visibility = View.VISIBLE
                            tvNumber.visibility = View.GONE
                        }
                        1 -> {//第二
                            tvNumber.setTextColor(Color.parseColor("#FE8721"))
                            tvNumber.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_2)
                            ivNumber.visibility = View.VISIBLE
                            tvNumber.visibility = View.GONE
                        }
                        2 -> {//第三
                            tvNumber.setTextColor(Color.parseColor("#FFC100"))
                            tvNumber.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_3)
                            ivNumber.visibility = View.VISIBLE
                            tvNumber.visibility = View.GONE
                        }
                        else -> {//其他
                            tvNumber.setTextColor(Color.parseColor("#999999"))
                            tvNumber.textSize = 12f
                            ivNumber.visibility = View.GONE
                            tvNumber.visibility = View.VISIBLE
                        }
                    }
                    // A status of 1 shows the serializing tag, 2 shows the finished tag, and any
                    // other value hides both.
                    when (Integer.valueOf(bean.status)) {
                        1 -> {
                            tvStateSerialization.visibility = View.VISIBLE
                            tvStateEnd.visibility = View.GONE
                        }
                        2 -> {
                            tvStateSerialization.visibility = View.GONE
                            tvStateEnd.visibility = View.VISIBLE
                        }
                        else -> {
                            tvStateSerialization.visibility = View.GONE
                            tvStateEnd.visibility = View.GONE
                        }
                    }
                    //设置封面
                    if (context != null)
                        (Glide.with(context!!)
                            .load(bean.photo)
                            .placeholder(R.drawable.ic_book_list_default) as RequestBuilder<*>)
                            .into(ivBook as ImageView)
                    //设置标签
                    tagView.setData(bean.labelList)
                    val llBookItem = holder.getView<View>(R.id.ll_book_item) as LinearLayout
                    // This row click opens the detail page through PreviewBookDetailActivity.open,
                    // apart from the adapter-level item listener set in initListener.
                    llBookItem.setOnClickListener {
                        PreviewBookDetailActivity.open(context, bean.novelId)
                    }
                }
            })
        }
        //初始化缺省图
        emptyView = EmptyView(topActivity, true, View.OnClickListener {
            if (rankList.isEmpty() || rankName.isEmpty()) {
                initData()
            } else {
                novelRankingList(rankName)
            }
        })
        //添加头部
        novelRankHeadView = NovelRankHeadView(mContext)
        // The head view is added first and the empty view second; both count in headerCount, which
        // the position arithmetic in convert and onItemClick subtracts.
        srv_novel_list?.addHeaderView(novelRankHeadView)
        //添加缺省图
        emptyView?.showPlaceholder()
        srv_novel_list?.addHeaderView(emptyView?.view)
        // The adapter is set after both headers are added.
        srv_novel_list?.adapter = adapter
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        novelRankingMember()
    }

    override fun onVisible() {
        super.onVisible()
    }


    /**
     * 设置点击事件
     */
    private fun initListener() {
        //设置item点击事件
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Removes the header views from the adapter position to index into data, the same
                // offset used in convert.
                val finalPosition = position - srv_novel_list!!.headerCount
                if (data.size > finalPosition && data[finalPosition] is NovelBean) {
                    val last = finalPosition.coerceAtLeast(0)

                    if (data.size > last && data[last] is NovelBean) {
                        goPreviewBookDetailActivity(data[last])
                    }

                }
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }
        })
    }


    /**
     * 初始化观察者
     */
    private fun initObserver() {
        // Bound to this fragment's lifecycle; it receives codes from novelRankingMember's default
        // choice and from taps in RankItemDelegate.
        LiveDataHolder.LiveDataBus.getInstance()
            .with(LiveDataConst.SELECT_RANK_NAME)
            .observe(this, Observer { value ->
                if (value is String) {
                    // Redraws the category list so the row matching the delegate's
                    // selectedPosition gets the highlight.
                    rankAdapter.notifyDataSetChanged()
                    //获取接口数据
                    rankName = value
                    val code = rankName
                    // Passes the header the member whose code matches; if none matches, the header
                    // keeps its previous data.
                    for (rankMember in rankList) {
                        if (rankName == rankMember.code) {
                            novelRankHeadView.setNovelDate(rankMember)
                        }
                    }
                    novelRankingList(code)
                }
            })
    }

    /**
     * 获取具体排行榜接口
     */
    private fun novelRankingList(rankName: String) {
        // Clearing first keeps the old ranking from showing while the new one loads, and the
        // placeholder covers the gap.
        data.clear()
        adapter.notifyDataSetChanged()
        emptyView?.showPlaceholder()
        PostEngine.request(NovelRankingListReq(rankName), context, object :
            RtReqCallBack<NovelRankingListResp>() {
            override fun onSuccess(resp: NovelRankingListResp?) {
                val list: List<NovelBean>? = if (resp != null) {
                    resp.rankingList
                } else {
                    null
                }
                // A null response or a null or empty list leaves data cleared and shows the empty
                // state.
                if (list.isNullOrEmpty()) {
                    emptyView?.showEmpty()
                } else {
                    emptyView?.hide()
                    data.clear()
                    data.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFail() {
                super.onFail()
                // data was cleared when the request started, so a failure normally ends in the
                // empty state.
                if (data.isEmpty()) {
                    emptyView?.showEmpty()
                } else {
                    emptyView?.hide()
                }
            }

            // Ends the pull-to-refresh animation once the request has finished.
            override fun done() {
                super.done()
                srl?.finishRefresh()
            }
        })
    }

    /**
     * 获取排行榜成员接口
     */
    private fun novelRankingMember() {
        // A placeholder shows while the categories load.
        emptyView?.showPlaceholder()
        PostEngine.request(NovelRankingMemberReq(), context, object : RtReqCallBack<NovelRankingMemberResp>() {
            override fun onSuccess(resp: NovelRankingMemberResp?) {
                val memberResps = resp?.rankingMember
                //获取rankList数据
                if (memberResps != null && memberResps.size > 0) {
                    rv_left?.visibility = View.VISIBLE
                    rankList.clear()
                    rankList.addAll(memberResps)
                    rankAdapter.notifyDataSetChanged()
                    // The first category is selected by default, which matches
                    // RankItemDelegate.selectedPosition starting at 0. Posting its code triggers
                    // the observer, which loads that ranking, and that request's done() ends the
                    // refresh.
                    rankName = rankList[0].code
                    LiveDataHolder.LiveDataBus.getInstance()
                        .with(LiveDataConst.SELECT_RANK_NAME)
                        .postValue(rankName)
                } else {
                    // With no categories, no ranking request follows, so the left pane is hidden
                    // and the refresh is ended here.
                    rv_left?.visibility = View.GONE
                    emptyView?.showEmpty()
                    srl?.finishRefresh()
                }
            }

            override fun onFail() {
                super.onFail()
                // Categories loaded earlier stay shown; the empty state appears only if there are
                // none.
                if (rankList.isEmpty()) {
                    emptyView?.showEmpty()
                }
                srl?.finishRefresh()
            }
        })
    }

    /**
     * Empty category list: reload the categories. Category selected: reload its ranking.
     * Otherwise, only stop the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (rankList.isNullOrEmpty()) {
            initData()
        } else {
            if (rankName.isNotEmpty()) {
                novelRankingList(rankName)
            } else {
                srl?.finishRefresh()
            }
        }

    }

    /**
     * Draws one category row. It keeps the selected index per delegate instance, and a tap posts
     * the row's code on the bus and records the row as selected.
     */
    class RankItemDelegate : ItemViewDelegate<NovelRankingMemberRespChild> {
        override fun getItemViewLayoutId(): Int = R.layout.item_rank

        override fun isForViewType(item: NovelRankingMemberRespChild, position: Int): Boolean = true

        @JvmField
        var selectedPosition = 0 //选中的position

        override fun convert(holder: ViewHolder, bean: NovelRankingMemberRespChild, position: Int) {
            // Only the row whose position equals selectedPosition gets the marker, red text and
            // white background. All other rows get dark text on a light grey background.
            if (selectedPosition == position) {
                holder.setVisible(R.id.v_select, true)
                holder.setTextColor(R.id.tv_rank, Color.parseColor("#E61937"))
                holder.setBackgroundColor(R.id.tv_rank, Color.parseColor("#FFFFFF"))
            } else {
                holder.setVisible(R.id.v_select, false)
                holder.setTextColor(R.id.tv_rank, Color.parseColor("#333333"))
                holder.setBackgroundColor(R.id.tv_rank, Color.parseColor("#F8F8F8"))
            }
            holder.setText(R.id.tv_rank, bean.shortName)
            // The listener is set again on each bind and captures this row's position. The
            // highlight moves only when the list is next redrawn, as the observer does.
            holder.itemView.setOnClickListener {
                LiveDataHolder.LiveDataBus.getInstance()
                    .with(LiveDataConst.SELECT_RANK_NAME)
                    .postValue(bean.code)
                selectedPosition = position
            }
        }
    }

    /**
     * Sends no screen event for this fragment.
     */
    override fun sendScreenEvent() {}
}
